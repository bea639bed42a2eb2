package com.renravex.app.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref

import javax.inject.Inject

/**
 * Base of the app's activities: the injected NetworkHelper, a progress dialog, the no-internet
 * alert and the forced logout that AppBaseFragment also uses.
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var networkHelper: NetworkHelper

    private var loadingDialog: Dialog? = null

    fun showLoading() {
        if (isFinishing) return
        val dialog = loadingDialog ?: createLoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun showNoInternetAlert() {
        alertNoInternet(this)
    }

    fun forceLogout(sharedPref: SharedPref) {
        hideLoading()
        logoutToLogin(this, sharedPref)
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}

/** A non-cancelable dialog holding only a spinning progress bar on a clear background. */
internal fun createLoadingDialog(context: Context): Dialog {
    return Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

internal fun alertNoInternet(context: Context) {
    AppUtil.showAlertDialog(
        context,
        "No internet connection. Please check your network and try again.",
        "No Internet"
    )
}

/**
 * Clears the saved session (the sign-in flag, token, user type, name, mobile, picture and the
 * user's wallet and notification count) and opens LoginActivity as the only task.
 */
internal fun logoutToLogin(activity: Activity, sharedPref: SharedPref) {
    sharedPref.saveData("isLogin", false)
    for (key in listOf("ACCESS_TOKEN", "USER_TYPE", "full_name", "mobile_no", "profile_image", "WALLET_BAL", "NOTIFICATION_COUNT")) {
        sharedPref.clearData(key)
    }
    activity.startActivity(
        Intent(activity, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    activity.finish()
}
