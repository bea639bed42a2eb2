/*
 * Inflates the screen, wires back to finish(), starts collecting the view model's state and then
 * asks for the page with the stored access token. Each state is rendered in turn: the loading
 * indicator follows Loading, Success fills the title and the HTML body, Failure shows an error
 * dialog and, for the two authentication messages, forces a logout, and NoInternet shows the
 * offline alert.
 */
package com.renravex.app.ui.cms

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.renravex.app.databinding.ActivityCommonCmsBinding
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Shows one server page, chosen by the extra "type": "2" game rules, "3" game timings.
 */
@AndroidEntryPoint
class CommonCMSActivity : Hilt_CommonCMSActivity() {

    private lateinit var binding: ActivityCommonCmsBinding
    private val viewModel: CommonCMSViewModel by viewModels()
    @Inject lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonCmsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setSafeOnClickListener { finish() }

        setEventListener()
        // A missing extra is sent as an empty type; the token is whatever getData returns for
        // ACCESS_TOKEN, turned into text.
        viewModel.getCMSPage(
            intent.getStringExtra("type").orEmpty(),
            sharedPref.getData("ACCESS_TOKEN", "").toString()
        )
    }

    private fun setEventListener() {
        // Collection runs only while the activity is at least STARTED; a StateFlow gives a new
        // collector its latest value, so a state set during onCreate is still seen, though earlier
        // intermediate states may be skipped.
        lifecycleScope.launchWhenStarted {
            viewModel.cmsState.collect {
                when (it) {
                    is CommonCMSViewModel.CMSStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is CommonCMSViewModel.CMSStates.Success -> {
                        hideLoading()
                        binding.title.text = it.data.data?.title
                        AppUtil.loadHtmlText(binding.txt, it.data.data?.content.orEmpty())
                    }
                    is CommonCMSViewModel.CMSStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@CommonCMSActivity, it.message, "Error")
                        if (it.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (it.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is CommonCMSViewModel.CMSStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }
}
