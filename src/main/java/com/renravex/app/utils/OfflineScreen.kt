/*
 * Builds a full-screen offline overlay inside a host FrameLayout and ties it to connectivity
 * changes. The constructor replaces the host's children with the finished view tree and leaves the
 * overlay hidden. show() picks the wording and makes the overlay visible, and hide() makes it GONE
 * again. watch() registers a NetworkCallback whose events are posted to the main thread: a new
 * network triggers onRetry only while the overlay is shown, and a lost network shows the overlay
 * if no usable network remains. stop() unregisters that callback, and the companion isOnline() is
 * the shared online test for both paths and the button.
 */
package com.renravex.app.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.renravex.app.R

/**
 * "No Internet Connection" overlay built into [host]:
 *   – a tinted circle with a Wi-Fi-off icon inside,
 *   – a bold title and a two-line grey message,
 *   – an accent-gradient "Try Again" pill,
 *   – a muted "Reconnects automatically when you're back online" line.
 *
 * The overlay starts hidden. It also listens for connectivity to come back
 * and fires [onRetry] automatically while it is shown.
 *
 * Usage:
 *   val offline = OfflineScreen(container, accent, accentDark) { reload() }
 *   offline.watch()            // start listening
 *   ...
 *   offline.show(serverDown)   // when the connection check fails
 *   offline.stop()             // onDestroy
 */
class OfflineScreen(
    private val host: FrameLayout,
    accent: Int,
    accentDark: Int,
    private val onRetry: () -> Unit
) {
    private val ctx: Context = host.context
    /**
     * NetworkCallback methods are not invoked on the main thread, so their view updates and
     * onRetry calls are posted through this handler.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a callback is registered; watch() uses it to avoid registering twice and
     * stop() uses it to know what to unregister.
     */
    private var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * Kept as fields so show() can swap the wording without rebuilding the layout.
     */
    private val title: TextView
    private val text: TextView

    init {
        val grey = Color.parseColor("#9AA0AF")

        // Any views already in the host are discarded; the overlay owns the whole container.
        host.removeAllViews()
        host.setBackgroundColor(Color.parseColor("#F4F5FA"))
        // A clickable host consumes touches that its children do not handle, so taps on the
        // overlay do not reach views behind it.
        host.isClickable = true
        host.visibility = View.GONE

        val col = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(32), 0, dp(32), 0)
        }

        // ── Layered circle illustration: outer ring + inner disc + Wi-Fi icon ──
        val illus = FrameLayout(ctx)
        // blend() moves a colour from white toward accent, so the disc is lighter than accent and
        // the ring lighter still; for an accent red channel of 0, the disc gets 224 and the ring
        // 242.
        val circleBg = GradientDrawable().apply {
            shape = GradientDrawable.OVAL; setColor(blend(accent, 0.12f))
            setStroke(dp(8), blend(accent, 0.05f))
        }
        illus.background = circleBg
        val icon = ImageView(ctx).apply {
            setImageResource(R.drawable.ic_wg_wifi_off)
            setColorFilter(accent)
        }
        // The 60dp icon sits centred in the 132dp circle, leaving 36dp of tinted disc on each
        // side.
        illus.addView(icon, FrameLayout.LayoutParams(dp(60), dp(60), Gravity.CENTER))
        col.addView(illus, LinearLayout.LayoutParams(dp(132), dp(132)))

        title = TextView(ctx).apply {
            textSize = 21f; typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.parseColor("#1E2330")); gravity = Gravity.CENTER
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so long titles wrap within the padded
        // column.
        col.addView(title, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(26) })

        text = TextView(ctx).apply {
            textSize = 14.5f; setTextColor(Color.parseColor("#6B7285"))
            gravity = Gravity.CENTER; setLineSpacing(dp(3).toFloat(), 1f)
        }
        col.addView(text, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(8) })

        // Bold "Try Again" pill with an accent gradient.
        val connect = TextView(ctx).apply {
            text = "Try Again"; textSize = 16f; typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.WHITE); gravity = Gravity.CENTER
            // The gradient runs from accent at the top to accentDark at the bottom, and the 26dp
            // radius is just over half the 50dp height, so the ends are fully round.
            background = RippleDrawable(
                ColorStateList.valueOf(Color.parseColor("#40FFFFFF")),
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(accent, accentDark))
                    .apply { cornerRadius = dp(26).toFloat() },
                null
            )
            elevation = dp(4).toFloat()
            isClickable = true
            // Only retry when a network is actually available; otherwise shake the button.
            setOnClickListener {
                // onRetry does not hide the overlay; it stays visible until hide() is called.
                if (OfflineScreen.isOnline(ctx)) onRetry() else shake(this)
            }
        }
        col.addView(connect, LinearLayout.LayoutParams(dp(210), dp(50)).apply { topMargin = dp(30) })

        val wait = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        wait.addView(ProgressBar(ctx, null, android.R.attr.progressBarStyleSmall).apply {
            indeterminateTintList = ColorStateList.valueOf(grey)
        }, LinearLayout.LayoutParams(dp(14), dp(14)))
        wait.addView(TextView(ctx).apply {
            this.text = "Reconnects automatically when you're back online"
            textSize = 12f; setTextColor(grey)
        }, LinearLayout.LayoutParams(-2, -2).apply { marginStart = dp(8) })
        col.addView(wait, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(20) })

        host.addView(col, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
    }

    /**
     * Only VISIBLE counts as shown, so the auto-retry in watch() is skipped while the overlay is
     * GONE.
     */
    val isShown: Boolean get() = host.visibility == View.VISIBLE

    /**
     * serverDown = true means a network exists but the server check failed, so the message asks
     * the user to wait rather than check Wi-Fi.
     */
    fun show(serverDown: Boolean) {
        title.text = if (serverDown) "Unable to Connect" else "No Internet Connection"
        text.text = if (serverDown)
            "We couldn't reach the server.\nPlease try again in a moment."
        else
            "Please check your mobile data or Wi-Fi\nand try again."
        host.visibility = View.VISIBLE
    }

    fun hide() { host.visibility = View.GONE }

    fun watch() {
        if (callback != null) return
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // onAvailable can fire once for each network that matches the request, so one
                // reconnect can call onRetry more than once.
                main.post { if (isShown && isOnline(ctx)) onRetry() }
            }
            override fun onLost(network: Network) {
                // If connectivity actually drops, show the No-Internet screen.
                main.post { if (!isOnline(ctx)) show(serverDown = false) }
            }
        }
        try {
            cm.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), cb)
            // Stored only after registration succeeds; if it throws, callback stays null and a
            // later watch() can try again.
            callback = cb
        } catch (_: Exception) {}
    }

    fun stop() {
        callback?.let {
            // Cleared before unregistering, so even a failed unregister leaves watch() free to
            // register a new callback.
            callback = null
            try {
                (ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            } catch (_: Exception) {}
        }
    }

    /** Quick horizontal shake for when "Try Again" is tapped while still offline. */
    private fun shake(v: View) {
        // The offsets are raw pixels, not dp, and shrink from 18 to 12 to 6 before returning to 0
        // over 420 ms.
        ObjectAnimator.ofFloat(v, "translationX", 0f, 18f, -18f, 12f, -12f, 6f, -6f, 0f)
            .setDuration(420).start()
    }

    /**
     * Each channel is 255 - (255 - channel) * a, so a = 0 gives white and a = 1 gives c; the alpha
     * of c is ignored.
     */
    private fun blend(c: Int, a: Float): Int = Color.rgb(
        (255 - (255 - Color.red(c)) * a).toInt(),
        (255 - (255 - Color.green(c)) * a).toInt(),
        (255 - (255 - Color.blue(c)) * a).toInt()
    )
    /**
     * Truncates rather than rounds; at density 2.75, dp(26) is 71 pixels.
     */
    private fun dp(v: Int) = (v * ctx.resources.displayMetrics.density).toInt()

    companion object {
        // Checks only the active network's INTERNET capability, not whether that network has been
        // validated; a missing network or capabilities object returns false.
        fun isOnline(ctx: Context): Boolean {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val n = cm.activeNetwork ?: return false
            val c = cm.getNetworkCapabilities(n) ?: return false
            return c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
