/*
 * Gives fragments the loading dialog, the no-internet alert and the forced logout. The fragment's
 * own loading dialog is created only when the host is not a BaseActivity, and it is dismissed and
 * forgotten in onDestroyView.
 */
package com.renravex.app.base

import android.app.Dialog

import androidx.fragment.app.Fragment

import com.renravex.app.utils.SharedPref

/**
 * Base of the app's fragments. Each method hands over to the hosting BaseActivity; a fragment
 * hosted elsewhere does the same thing itself.
 */
open class AppBaseFragment : Fragment {

    constructor() : super()

    constructor(layoutRes: Int) : super(layoutRes)

    private var loadingDialog: Dialog? = null

    fun showLoading() {
        // showLoading, showNoInternetAlert and forceLogout do nothing when the fragment has no
        // activity.
        val host = activity ?: return
        if (host is BaseActivity) {
            host.showLoading()
            return
        }
        val dialog = loadingDialog ?: createLoadingDialog(host).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Dismisses on both sides, since either the host's dialog or this fragment's own one may be
     * showing.
     */
    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun showNoInternetAlert() {
        val host = activity ?: return
        if (host is BaseActivity) host.showNoInternetAlert() else alertNoInternet(host)
    }

    fun forceLogout(sharedPref: SharedPref) {
        val host = activity ?: return
        if (host is BaseActivity) host.forceLogout(sharedPref) else logoutToLogin(host, sharedPref)
    }

    override fun onDestroyView() {
        // The dialog was built for the host activity, so it is dropped with the view and rebuilt
        // on the next showLoading.
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
        super.onDestroyView()
    }
}
