/*
 * An agent with one bid and one commission entry is signed in, Home is built, and the drawer's My
 * Commission item is checked for visibility and then fired. The test passes once the
 * MyCommissionFragment that the nav host shows holds only the commission entry.
 */
package com.renravex.app.ui.myCommission

import androidx.navigation.fragment.NavHostFragment
import com.renravex.app.R
import com.renravex.app.TestServer
import com.renravex.app.saveSignedIn
import com.renravex.app.settleUntil
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.SharedPref
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.State

/** An agent (user type 3) opens My Commission from the drawer and sees only commission entries. */
@RunWith(RobolectricTestRunner::class)
class MyCommissionTest {

    @Test
    fun agentsDrawerOpensTheCommissionEntries() {
        TestServer.start()
        val agent = State.User("8100000098", "Agent", "3", 0.0).also { State.USERS[it.mobile] = it }
        State.Transaction(agent, "bid", 10.0)
        // The bid recorded just before is the entry the list must leave out, and the player mobile
        // set here is what the assertion expects in player_mobile.
        State.Transaction(agent, "commission", 15.0).playerMobile = "8100000099"
        val pref = SharedPref(RuntimeEnvironment.getApplication())
        saveSignedIn(agent)
        // This is saved after saveSignedIn, so the later write wins and Home reads "3" for this
        // key, whatever that helper stored.
        pref.saveData("USER_TYPE", "3")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        assertTrue(home.binding!!.navView.menu.findItem(R.id.myCommission).isVisible)
        home.binding!!.navView.menu.performIdentifierAction(R.id.myCommission, 0)

        assertTrue(settleUntil {
            val list = (host.childFragmentManager.fragments.firstOrNull() as? MyCommissionFragment)?.commissionList
            // The amount created as 15.0 is expected back as "15". A list that also holds the bid,
            // or an empty one, keeps settleUntil retrying.
            list?.map { it.type + " " + it.transaction_amount + " " + it.player_mobile } == listOf("commission 15 8100000099")
        })
    }
}
