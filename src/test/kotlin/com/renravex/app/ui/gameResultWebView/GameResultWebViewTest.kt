/*
 * Tests the game results page that Home opens from the Kolkata Fatafat clock, running against
 * TestServer. openResults signs a user in and waits until Home has fetched its result links. It
 * then sets connectivity to the requested state just before the click, so only the results page
 * sees that state. Robolectric's WebView loads nothing, so the tests read each WebView's shadow
 * lastLoadedUrl and report page loads themselves through finish. Tests compare the loaded URLs
 * with Home's kfLink and kfJLink, so home has to be set by openResults before any assertion.
 */
package com.renravex.app.ui.gameResultWebView

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.allViews
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.passClickInterval
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.State

/** Home's result button opens the game results page, with its jodi switch and offline view. */
@RunWith(RobolectricTestRunner::class)
class GameResultWebViewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this service lets online() replace the active network's capabilities, which
     * the app reads to tell online from offline.
     */
    private val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Set in openResults; the tests compare the page's URLs with the links this fragment received
     * from the server.
     */
    private lateinit var home: HomeFragment

    /** Gives the active network the INTERNET capability (online) or none (offline). */
    private fun online(yes: Boolean) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { if (yes) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

    /** Signs in, waits for Home's result links, then clicks Kolkata Fatafat's clock (its result button). */
    private fun openResults(onlineThen: Boolean): GameResultWebViewFragment {
        TestServer.start()
        online(true)
        // Registering the user in the server's USERS map, keyed by mobile, gives the saved sign-in
        // an account the server knows.
        val user = State.User("7000000017", "Result Tester", "1", 500.0).also { State.USERS[it.mobile] = it }
        saveSignedIn(user)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home is the first child of the nav host, and the results page later replaces it there.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!
        home = host.childFragmentManager.fragments.first() as HomeFragment
        // Connectivity must stay online until this point, so that Home's own fetch of the links
        // succeeds.
        assertTrue(settleUntil { home.kfLink.isNotEmpty() })
        online(onlineThen)
        passClickInterval()
        home.binding.clockKff.performClick()
        var page: GameResultWebViewFragment? = null
        // The lambda both captures the fragment and reports success, so page is non-null whenever
        // settleUntil returns true.
        assertTrue(settleUntil { page = host.childFragmentManager.fragments.firstOrNull() as? GameResultWebViewFragment; page != null })
        return page!!
    }

    /**
     * requireView throws once the fragment's view is destroyed, so this helper only works while
     * the page is shown.
     */
    private fun GameResultWebViewFragment.web(id: Int) = requireView().findViewById<WebView>(id)

    /** What the WebView reports once its page has loaded (Robolectric's WebView loads nothing). */
    private fun GameResultWebViewFragment.finish(id: Int) = web(id).let { shadowOf(it).webViewClient.onPageFinished(it, shadowOf(it).lastLoadedUrl) }

    @Test
    fun resultButtonOpensThePageWithBothUrlsLoaded() {
        val page = openResults(onlineThen = true)
        assertEquals("Kolkata Fatafat Result", page.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertEquals(home.kfLink, shadowOf(page.web(R.id.web)).lastLoadedUrl)
        assertEquals(home.kfJLink, shadowOf(page.web(R.id.webJori)).lastLoadedUrl)
        // The jodi URL differs from the main one only in this query, which tells the two WebViews
        // apart.
        assertTrue(home.kfJLink.endsWith("view=jodi"))
        // Only the main page has reported loading, and it is the one shown; the jodi WebView stays
        // hidden.
        page.finish(R.id.web)
        assertEquals(View.VISIBLE, page.web(R.id.web).visibility)
        assertEquals(View.GONE, page.web(R.id.webJori).visibility)

        // Leaving before the jodi page has loaded: its late report finds no screen and is ignored.
        val jodi = page.web(R.id.webJori)
        // jodi is captured before leaving because web() would throw once the view is gone.
        passClickInterval()
        page.requireView().findViewById<View>(R.id.iv_back).performClick()
        assertTrue(settleUntil { page.view == null })
        // No assertion follows: the test fails only if this callback throws after the page is
        // closed.
        shadowOf(jodi).webViewClient.onPageFinished(jodi, shadowOf(jodi).lastLoadedUrl)
    }

    @Test
    fun jodiButtonSwitchesToTheJodiResultsAndReloadBack() {
        val page = openResults(onlineThen = true)
        passClickInterval()
        page.requireView().findViewById<View>(R.id.btJoriResult).performClick()
        // The main page finishes after the switch, yet the jodi view stays visible: visibility
        // follows the chosen tab, not the page that loaded last.
        page.finish(R.id.webJori)
        page.finish(R.id.web)
        assertEquals(View.VISIBLE, page.web(R.id.webJori).visibility)
        assertEquals(View.GONE, page.web(R.id.web).visibility)

        passClickInterval()
        // Reload returns to the main results. Once the main page reports loading, it is shown
        // again and jodi is hidden.
        page.requireView().findViewById<View>(R.id.btReload).performClick()
        page.finish(R.id.web)
        assertEquals(View.VISIBLE, page.web(R.id.web).visibility)
        assertEquals(View.GONE, page.web(R.id.webJori).visibility)
    }

    @Test
    fun offlineShowsTheOverlayAndTryAgainLoadsOnceOnline() {
        val page = openResults(onlineThen = false)
        val overlay = page.requireView().findViewById<FrameLayout>(R.id.offlineBox)
        assertEquals(View.VISIBLE, overlay.visibility)
        // While offline, the overlay is shown instead and nothing is loaded.
        assertNull(shadowOf(page.web(R.id.web)).lastLoadedUrl)

        online(true)
        // The button is found by its text among the overlay's descendants, not by id.
        overlay.allViews.first { (it as? TextView)?.text?.toString() == "Try Again" }.performClick()
        assertEquals(View.GONE, overlay.visibility)
        // A single Try Again loads both URLs, with no finish call needed for the overlay to hide.
        assertEquals(home.kfLink, shadowOf(page.web(R.id.web)).lastLoadedUrl)
        assertEquals(home.kfJLink, shadowOf(page.web(R.id.webJori)).lastLoadedUrl)
    }
}
