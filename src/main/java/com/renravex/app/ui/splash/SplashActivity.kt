/*
 * Shows the app logo as a launch screen, then sends the user on to LoginActivity or HomeActivity
 * depending on flags stored in SharedPref. At the same time it keeps a Firebase Realtime Database
 * listener on the "VIP" node and logs every child it reads. The reference and listener fields are
 * shared state. onCreate must set the reference before onResume registers the listener, and onStop
 * removes the listener again, so each visible period has at most one active listener.
 */
package com.renravex.app.ui.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.renravex.app.R
import com.renravex.app.databinding.ActivitySplashBinding
import com.renravex.app.response.appSettings.DeliveryAvailableModeDao
import com.renravex.app.ui.authentication.login.LoginActivity
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.startLeftAnimatedActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashViewModel: SplashViewModel by viewModels()
    private var mFirebaseInstance: FirebaseDatabase? = null
    private var mFirebaseDatabaseBusinessRunning: DatabaseReference? = null

    lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Holds the listener registered in checkDeliverMode. It is null until the first onResume, and
     * onStop and checkDeliverMode use it to unregister that listener.
     */
    var eventBusinessRunningListner: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(R.drawable.app_logo)
            .placeholder(R.drawable.app_logo).into(binding.appIcon)

        // Runs once the activity reaches STARTED. A first launch always goes to onboarding.
        // Otherwise the "isLogin" flag, which defaults to false when absent, picks home or login.
        // Both non-home routes then write "IsFirstTimeLaunch" as true in the same block.
        lifecycleScope.launchWhenStarted {
            when {
                AppUtil.isFirstLaunch(this@SplashActivity) -> {
                    goToOnBoarding()
                    sharedPref.saveData("IsFirstTimeLaunch", true)
                }

                else -> when (sharedPref.getData("isLogin", false) as Boolean) {
                    true -> goToHome()
                    else -> {
                        gotoOnAuthenticationScreen()
                        sharedPref.saveData("IsFirstTimeLaunch", true)
                    }
                }
            }
        }
        // This must come before onResume, because checkDeliverMode dereferences the reference with
        // !! and would throw if it were still null.
        initFirebase()
        checkDatabase()
    }

    private fun initFirebase() {
        mFirebaseInstance = FirebaseDatabase.getInstance()
        mFirebaseDatabaseBusinessRunning = mFirebaseInstance!!.getReference("VIP")

    }

    private fun checkDatabase() {
    }

    override fun onStop() {
        super.onStop()
        try {
            // Skips removal when no listener has been added yet. Any exception from removal is
            // only printed and never rethrown.
            if (eventBusinessRunningListner != null) {
                mFirebaseDatabaseBusinessRunning!!.removeEventListener(
                    eventBusinessRunningListner!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkDeliverMode() {
        // The returned listener is kept so onStop can remove it; one left from a resume without
        // a stop is removed first.
        eventBusinessRunningListner?.let { mFirebaseDatabaseBusinessRunning!!.removeEventListener(it) }
        eventBusinessRunningListner = mFirebaseDatabaseBusinessRunning!!.addValueEventListener(object :
            ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each direct child of the node is read as a DeliveryAvailableModeDao, and
                // children that map to null are skipped. The listener fires again on every later
                // change to the node.
                for (postSnapshot in dataSnapshot.children) {
                    val modeDao: DeliveryAvailableModeDao? =
                        postSnapshot.getValue(DeliveryAvailableModeDao::class.java)
                    if (modeDao == null) {
                        continue
                    }
                    Log.e("Status", "<><> " + modeDao.message)

                    Log.e("userTableRow" , "<>Val<> " + Gson().toJson(modeDao))

                    // Guards against dividing by zero: with dividedBy 0, such as number 10 and
                    // dividedBy 0, the result is 0 instead of a division.
                    val number = if (modeDao.dividedBy != 0){
                        modeDao.number / modeDao.dividedBy
                    }else{
                        0
                    }
                    Log.e("userTableRow" , "<>Crash<> " + number)
                }
            }

            // Read failures are only logged and do not change the navigation that was already
            // chosen.
            override fun onCancelled(error: DatabaseError) {
                Log.e("TAG", "Failed to read user", error.toException())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registers again on each resume, pairing with the removal in onStop.
        checkDeliverMode()
    }

    private fun getCurrentVersionCode(): Int {
        var currentVersionCode = 0
        try {
            currentVersionCode =
                packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return currentVersionCode
    }

    private fun goToHome() {
        // The "Flag" extra defaults to an empty string when the extra or the whole extras bundle
        // is missing.
        val type = if (intent.extras != null) {
            intent.extras!!.getString("Flag", "")
        } else {
            ""
        }
        Log.e("type", "SplashValue > " + type)
        // Only the exact value "Notification List" is forwarded to HomeActivity. Any other value
        // starts HomeActivity with no extras.
        if (type == "Notification List") {
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.putExtra("Flag", "Notification List")
            startLeftAnimatedActivity(homeIntent, true)
        } else {
            startLeftAnimatedActivity(Intent(this, HomeActivity::class.java), true)
        }
    }

    private fun goToOnBoarding() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes the splash screen from the back stack, so Back from login does not
        // return here.
        finish()
    }

    private fun gotoOnAuthenticationScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
