package com.renravex.app.ui.authentication

import android.content.Intent
import android.os.Looper
import com.renravex.app.TestServer
import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.ui.authentication.otp.OTPActivity
import com.renravex.app.ui.authentication.registration.RegistrationActivity
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.wingo.WingoActivity
import com.renravex.app.ui.gallery.GalleryFragment
import com.renravex.app.ui.settings.SettingsFragment
import com.renravex.app.ui.paymentQRWebView.PaymentORWebViewFragment
import com.renravex.app.utils.SharedPref
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import standin.server.State

@RunWith(RobolectricTestRunner::class)
class J2ScratchTest {
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(30)
        }
        fail("timeout")
    }

    private fun otpEdit(a: OTPActivity) = (a.binding.edtOTP.getChildAt(0) as EditText)

    @Test
    fun flow() {
        TestServer.start()
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        login.binding.btSendOtp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("toast1=" + ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).peekNextStartedActivity())
        login.binding.edtMobile.setText("9999999999")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        login.binding.btSendOtp.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val toOtp = shadowOf(login).nextStartedActivity
        assertEquals(OTPActivity::class.java.name, toOtp.component!!.className)
        val otpA = Robolectric.buildActivity(OTPActivity::class.java, toOtp).setup().get()
        println("userdata=" + otpA.binding.rvUserData.text)
        otpEdit(otpA).setText("12")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        otpA.binding.btLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("toast2=" + ShadowToast.getTextOfLatestToast())
        otpEdit(otpA).setText(if (State.OTPS["9999999999"] == "0000") "1111" else "0000")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        otpA.binding.btLogin.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val d = ShadowDialog.getLatestDialog()
        println("dialog=" + (d.findViewById<TextView>(android.R.id.message)?.text) + " / " + d)
        otpEdit(otpA).setText(State.OTPS["9999999999"])
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        otpA.binding.btLogin.performClick()
        waitFor { shadowOf(otpA).peekNextStartedActivity() != null }
        val home = shadowOf(otpA).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        println("token=" + pref.getData("ACCESS_TOKEN", "") + " isLogin=" + pref.getData("isLogin", false) + " type=" + pref.getData("USER_TYPE", "") + " name=" + pref.getData("full_name", "") + " mobile=" + pref.getData("mobile_no", ""))
        assertEquals(true, pref.getData("isLogin", false))

        // new user
        val login2 = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login2.binding.edtMobile.setText("7777777777")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        login2.binding.btSendOtp.performClick()
        waitFor { shadowOf(login2).peekNextStartedActivity() != null }
        val toReg = shadowOf(login2).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, toReg.component!!.className)
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, toReg).setup().get()
        assertEquals("7777777777", reg.binding.edtMobile.text.toString())
        reg.binding.edtName.setText("Neo User")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        reg.binding.btRegister.performClick()
        waitFor { shadowOf(reg).peekNextStartedActivity() != null }
        val toOtp2 = shadowOf(reg).nextStartedActivity
        assertEquals(OTPActivity::class.java.name, toOtp2.component!!.className)
        val otp2 = Robolectric.buildActivity(OTPActivity::class.java, toOtp2).setup().get()
        otpEdit(otp2).setText(State.OTPS["7777777777"])
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        otp2.binding.btLogin.performClick()
        waitFor { shadowOf(otp2).peekNextStartedActivity() != null }
        println("name2=" + pref.getData("full_name", ""))
        assertEquals("Neo User", pref.getData("full_name", ""))

        val w = Robolectric.buildActivity(WingoActivity::class.java).setup().get()
        assertNotNull(w.pref)
        for (f in listOf(GalleryFragment(), SettingsFragment(), PaymentORWebViewFragment())) {
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            println("host " + host)
        }
    }
}
