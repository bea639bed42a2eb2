/*
 * Collects a name and a mobile number, sends them to LoginViewModel.register, and moves on to
 * verification when registerState reports success. The number field is prefilled from the intent
 * and validated on click. The validated value is stored in mobile, and the success handler
 * forwards that same value as the "mobile" extra. Failure and no-internet states hide the loading
 * indicator and show a dialog without finishing the activity, so the form stays available for
 * another attempt.
 */
package com.renravex.app.ui.authentication.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renravex.app.databinding.ActivityRegistrationBinding
import com.renravex.app.ui.authentication.login.LoginViewModel
import com.renravex.app.ui.authentication.otp.OTPActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.getValue
import com.renravex.app.utils.setSafeOnClickListener
import com.renravex.app.utils.warningToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registers a name with the mobile number from extra "mobile", then continues to OTPActivity,
 * where the OTP the server sent on registering signs the new user in.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    lateinit var binding: ActivityRegistrationBinding
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Set only after validation passes and before register is called, because the success handler
     * forwards this value.
     */
    private var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the extra is absent, orEmpty gives an empty string and the field starts blank.
        binding.edtMobile.setText(intent.getStringExtra("mobile").orEmpty())

        binding.btRegister.setSafeOnClickListener {
            // Trimming makes a name made only of spaces count as empty, so it is rejected below.
            val name = binding.edtName.getValue().trim()
            val number = binding.edtMobile.getValue().trim()
            if (name.isEmpty()) {
                warningToast("Please enter your name")
                return@setSafeOnClickListener
            }
            // Only a lower bound on length is checked: a 9-character entry is rejected, while any
            // entry of 10 or more characters passes.
            if (number.length < 10) {
                warningToast("Please enter a valid 10 digit mobile number")
                return@setSafeOnClickListener
            }
            mobile = number
            viewModel.register(name, mobile)
        }
        setEventListener()
    }

    private fun setEventListener() {
        // Collection runs only while the activity is started and stops when its lifecycle is
        // destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.registerState.collect {
                when (it) {
                    is LoginViewModel.RegisterStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is LoginViewModel.RegisterStates.Success -> {
                        hideLoading()
                        // Forwards the number that was registered, so OTPActivity verifies the
                        // same number. finish() removes this form from the back stack.
                        startActivity(Intent(this@RegistrationActivity, OTPActivity::class.java).putExtra("mobile", mobile))
                        finish()
                    }
                    is LoginViewModel.RegisterStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@RegistrationActivity, it.message, "Error")
                    }
                    is LoginViewModel.RegisterStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }
}
