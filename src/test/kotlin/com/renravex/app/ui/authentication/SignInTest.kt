/*
 * Tests sign-in end to end against the server, starting it before each test. sendOtp builds
 * LoginActivity, types a number, clicks Send OTP and returns the intent that was started next,
 * which is the OTP screen for a known number and registration for a new one. enterOtp builds
 * OTPActivity from that intent, types a code and returns whatever is started next, or null when
 * nothing is. The correct codes are read from State.OTPS, where the server keeps the code issued
 * to each number.
 */
package com.renravex.app.ui.authentication

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.nextStarted
import com.renravex.app.passClickInterval
import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.ui.authentication.otp.OTPActivity
import com.renravex.app.ui.authentication.registration.RegistrationActivity
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.State

/** Sign in with mobile number and OTP; a new number goes to registration first. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * The clock is moved before the click so the click interval does not drop it; the !! fails the
     * test if no screen follows.
     */
    private fun sendOtp(mobile: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().let {
        passClickInterval()
        it.findViewById<EditText>(R.id.edtMobile).setText(mobile)
        it.findViewById<View>(R.id.btSendOtp).performClick()
        nextStarted(it)!!
    }

    /**
     * Returns null when nothing is started within nextStarted's wait, which is how a refused code
     * shows up.
     */
    private fun enterOtp(toOtp: android.content.Intent, otp: String) =
        Robolectric.buildActivity(OTPActivity::class.java, toOtp).setup().get().let {
            passClickInterval()
            (it.findViewById<ViewGroup>(R.id.edtOTP).getChildAt(0) as EditText).setText(otp)
            it.findViewById<View>(R.id.btLogin).performClick()
            nextStarted(it)
        }

    @Test
    fun knownUserSignsInAndTheSessionIsSaved() {
        // 9999999999 is a user the server already knows, so the OTP screen comes next.
        val toOtp = sendOtp("9999999999")
        assertEquals(OTPActivity::class.java.name, toOtp.component!!.className)

        val toHome = enterOtp(toOtp, State.OTPS["9999999999"]!!)
        assertEquals(HomeActivity::class.java.name, toHome!!.component!!.className)
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        // Signing in saves the login flag, the server's token for the user and the mobile number.
        assertEquals(true, pref.getData("isLogin", false))
        assertEquals(State.USERS["9999999999"]!!.token, pref.getData("ACCESS_TOKEN", ""))
        assertEquals("9999999999", pref.getData("mobile_no", ""))
    }

    @Test
    fun wrongOtpDoesNotSignIn() {
        val toOtp = sendOtp("9999999999")
        // Picks a code that always differs from the issued one: 1111 if the issued code is 0000,
        // otherwise 0000.
        val wrong = if (State.OTPS["9999999999"] == "0000") "1111" else "0000"
        assertNull(enterOtp(toOtp, wrong))
        // A refused code leaves the login flag unset.
        assertEquals(false, SharedPref(RuntimeEnvironment.getApplication()).getData("isLogin", false))
    }

    @Test
    fun shortMobileIsRefusedBeforeAnyCall() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        passClickInterval()
        login.findViewById<EditText>(R.id.edtMobile).setText("98765")
        login.findViewById<View>(R.id.btSendOtp).performClick()
        // Five digits are refused on the login screen, so no screen is started.
        assertNull(nextStarted(login))
        // The server holds no user for the short number.
        assertNull(State.USERS["98765"])
    }

    @Test
    fun newNumberRegistersThenSignsInWithItsOtp() {
        // A number the server does not know leads to registration, not to OTP.
        val toRegistration = sendOtp("9876501234")
        assertEquals(RegistrationActivity::class.java.name, toRegistration.component!!.className)

        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, toRegistration).setup().get()
        passClickInterval()
        registration.findViewById<EditText>(R.id.edtName).setText("New Player")
        registration.findViewById<View>(R.id.btRegister).performClick()
        val toOtp = nextStarted(registration)!!
        assertEquals(OTPActivity::class.java.name, toOtp.component!!.className)

        assertEquals(HomeActivity::class.java.name, enterOtp(toOtp, State.OTPS["9876501234"]!!)!!.component!!.className)
        // The name entered at registration is saved after the OTP sign-in.
        assertEquals("New Player", SharedPref(RuntimeEnvironment.getApplication()).getData("full_name", ""))
    }
}
