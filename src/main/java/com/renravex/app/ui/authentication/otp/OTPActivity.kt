/*
 * Sends the OTP typed for a mobile number to LoginViewModel.verifyOtp and reacts to the states
 * published on verifyOtpState. The login button runs only a length check before calling the view
 * model. The collector started in onCreate toggles the loading indicator, saves the session and
 * opens HomeActivity on success, and shows an error dialog or the no-internet alert otherwise. The
 * number is read from the intent once in onCreate and reused for every verify call.
 */
package com.renravex.app.ui.authentication.otp

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renravex.app.databinding.ActivityOtpBinding
import com.renravex.app.response.login.Data
import com.renravex.app.ui.authentication.login.LoginViewModel
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener
import com.renravex.app.utils.warningToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Verifies the OTP sent to the mobile number in extra "mobile". On success the session is saved
 * and HomeActivity opens on a cleared task.
 */
@AndroidEntryPoint
class OTPActivity : Hilt_OTPActivity() {

    lateinit var binding: ActivityOtpBinding
    /**
     * The view model is created lazily on first access, which happens when onCreate assigns it to
     * the binding.
     */
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Remains empty when the intent has no "mobile" extra; the label then reads "+91 " and
     * verifyOtp receives an empty number.
     */
    private var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycleOwner, data binding does not observe LiveData in the layout, so the
        // layout would not follow changes in the view model.
        binding.login = viewModel
        binding.lifecycleOwner = this

        mobile = intent.getStringExtra("mobile").orEmpty()
        binding.rvUserData.text = "+91 $mobile"

        binding.btLogin.setSafeOnClickListener {
            val otp = binding.edtOTP.otp.orEmpty()
            // Only the length is checked here: "12" triggers the warning, while "1234" and any
            // longer entry are sent to the view model.
            if (otp.length < 4) {
                warningToast("Please enter the OTP")
                return@setSafeOnClickListener
            }
            viewModel.verifyOtp(mobile, otp)
        }
        setEventListener()
    }

    private fun setEventListener() {
        // Collection pauses while the activity is below STARTED and resumes when the activity
        // starts again. The coroutine ends when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.verifyOtpState.collect {
                when (it) {
                    is LoginViewModel.VerifyOtpStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is LoginViewModel.VerifyOtpStates.Success -> {
                        hideLoading()
                        // The !! throws when the success response has no data object, and in that
                        // case nothing is saved and HomeActivity is not opened.
                        saveSession(it.data.data!!)
                        // NEW_TASK together with CLEAR_TASK removes the screens beneath, so Back
                        // from HomeActivity cannot return to this login flow.
                        startActivity(
                            Intent(this@OTPActivity, HomeActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        finish()
                    }
                    is LoginViewModel.VerifyOtpStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@OTPActivity, it.message, "Error")
                    }
                    is LoginViewModel.VerifyOtpStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * Writes each field under a fixed key, and any reader must use the same spelling. isLogin is
     * set to true together with the token.
     */
    private fun saveSession(data: Data) {
        sharedPref.saveData("ACCESS_TOKEN", data.token)
        sharedPref.saveData("isLogin", true)
        sharedPref.saveData("USER_TYPE", data.user_type)
        sharedPref.saveData("full_name", data.full_name)
        sharedPref.saveData("mobile_no", data.mobile)
        sharedPref.saveData("profile_image", data.profile_image)
    }
}
