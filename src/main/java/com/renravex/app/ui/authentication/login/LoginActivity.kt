/*
 * Validates the typed number, stores it in mobile and asks LoginViewModel to send an OTP. A
 * collector on sendOtpState, running while the activity is at least started, turns each state into
 * the loader, an error dialog, the no-internet alert or the next screen. The next screen gets the
 * stored number, not the field's current text, so edits made after tapping are not passed on.
 */
package com.renravex.app.ui.authentication.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renravex.app.databinding.ActivityLoginBinding
import com.renravex.app.ui.authentication.otp.OTPActivity
import com.renravex.app.ui.authentication.registration.RegistrationActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import com.renravex.app.utils.warningToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Takes a mobile number and asks the server for an OTP. A registered number goes on to
 * OTPActivity, a new one to RegistrationActivity; both get the number as extra "mobile".
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    private var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btSendOtp.setSafeOnClickListener {
            val number = binding.edtMobile.getValue().trim()
            // Only a minimum length of 10 characters after trimming is checked; "98765", for
            // example, shows the toast and sends nothing.
            if (number.length < 10) {
                warningToast("Please enter a valid 10 digit mobile number")
                return@setSafeOnClickListener
            }
            mobile = number
            viewModel.sendOtp(mobile)
        }
        setEventListener()
    }

    private fun setEventListener() {
        lifecycleScope.launchWhenStarted {
            // Each final state hides the loader itself. NoInternet directly follows Loading(true),
            // and the Loading(false) set just before Success or Failure can be conflated away
            // before the collector sees it.
            viewModel.sendOtpState.collect {
                when (it) {
                    is LoginViewModel.SendOtpStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is LoginViewModel.SendOtpStates.Success -> {
                        hideLoading()
                        // Only an explicit false opens registration; true or a null is_registered
                        // opens OTP entry.
                        val next = if (it.data.is_registered == false) RegistrationActivity::class.java
                        else OTPActivity::class.java
                        startActivity(Intent(this@LoginActivity, next).putExtra("mobile", mobile))
                    }
                    is LoginViewModel.SendOtpStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@LoginActivity, it.message, "Error")
                    }
                    is LoginViewModel.SendOtpStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }
}
