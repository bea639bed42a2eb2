package com.renravex.app

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
