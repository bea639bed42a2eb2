package com.renravex.app

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.renravex.app.utils.SharedPref
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.State
import java.time.Duration

/** Saves [user]'s session as sign-in does (a new token and the signed-in flag), so Home opens signed in. */
fun saveSignedIn(user: State.User) {
    val pref = SharedPref(RuntimeEnvironment.getApplication())
    pref.saveData("ACCESS_TOKEN", State.signIn(user))
    pref.saveData("isLogin", true)
}

/** Moves the clock past SafeClickListener's interval, so the next click counts. */
fun passClickInterval() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** Runs the main looper while the stand-in server answers; true once [done] holds. */
fun settleUntil(done: () -> Boolean): Boolean {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    return done()
}

/** The next activity that [activity] starts, waiting for the server's reply; a permission request
 *  (Home asks for notifications) is the system's dialog, not a screen, and is passed over. */
fun nextStarted(activity: Activity): Intent? {
    var next: Intent? = null
    settleUntil {
        next = shadowOf(activity).nextStartedActivity
        while (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") next = shadowOf(activity).nextStartedActivity
        next != null
    }
    return next
}

/** Runs [step] with no network and lets the app answer, then brings the network back. */
fun offline(step: () -> Unit) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val network = cm.activeNetworkInfo
    shadowOf(cm).setDefaultNetworkActive(false)
    shadowOf(cm).setActiveNetworkInfo(null)
    step()
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(cm).setDefaultNetworkActive(true)
    shadowOf(cm).setActiveNetworkInfo(network)
}

/** Scrolls [list] to its end with no network, so its next page is lost, then back and to the end again online. */
fun scrollToEndOfflineThenAgain(list: RecyclerView) {
    offline { list.scrollBy(0, 100000) }
    list.scrollBy(0, -100)
    list.scrollBy(0, 100000)
}
