/*
 * Main screen after sign-in: it hosts the navigation drawer and the fragment nav graph, and wires
 * drawer items to logout, external links and content pages. It asks for notification and storage
 * permissions and subscribes to a push topic when enabled. It collects logout and wallet results
 * from HomeViewModel, each with one long-lived collector, and listens to the Realtime Database
 * "VIP" node between onResume and onStop. onCreate must run first, because the binding, nav host,
 * drawer and Firebase reference it sets up are later read with !!.
 */
package com.renravex.app.ui.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.firebase.Firebase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.messaging
import com.google.gson.Gson
import com.renravex.app.R
import com.renravex.app.base.BaseActivity
import com.renravex.app.databinding.ActivityHomeBinding
import com.renravex.app.databinding.DialogLogoutBinding
import com.renravex.app.response.appSettings.DeliveryAvailableModeDao
import com.renravex.app.ui.cms.CommonCMSActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.openYoutubeLink
import com.renravex.app.utils.setSafeOnClickListener
import com.renravex.app.utils.warningToast
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Assigned in onCreate and then read with !!, so any use before onCreate throws.
     */
    var binding: ActivityHomeBinding? = null
    /**
     * Created on first access and kept across configuration changes by the viewModels delegate.
     */
    private val viewModel : HomeViewModel by viewModels()
    /**
     * Hilt fills this during super.onCreate, so it is only read after that call.
     */
    @Inject lateinit var sharedPref : SharedPref
    private lateinit var appBarConfiguration: AppBarConfiguration
    var navHostFragment:NavHostFragment? = null
    /**
     * True for two seconds after the first back press at the root; a second press in that window
     * leaves the app.
     */
    var doubleBackToExitPressedOnce = false
    var dialogLogout : Dialog? = null
    var status = false
    /**
     * Guards setEventListener so a single collector serves every logout dialog.
     */
    private var logoutListening = false
    /**
     * Both the target of wallet results and the marker that the wallet collector already runs.
     */
    private var walletView: TextView? = null
    /**
     * Request code for the storage request; onRequestPermissionsResult reacts only to code 1, not
     * to this one.
     */
    val STORAGE_PERMISSION_CODE = 1001

    /**
     * Returns true when nothing has to be requested. Otherwise it asks only for the missing ones
     * and returns false while the request is pending. Example on API 28 with read granted and
     * write denied: the list is [WRITE_EXTERNAL_STORAGE], that single permission is requested, and
     * the result is false.
     */
    private fun checkAndRequestStoragePermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage – no permission needed
            return true
        }

        val readPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val permissionsNeeded = mutableListOf<String>()

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // The request is asynchronous, so false means the answer is pending, not that access was
        // refused.
        if (permissionsNeeded.isNotEmpty()) {
            requestPermissions(permissionsNeeded.toTypedArray(), STORAGE_PERMISSION_CODE)
            return false
        }

        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one request runs at a time, so storage is asked for again once the notification
        // request (code 1, below Android 13) is answered.
        if (requestCode == 1) checkAndRequestStoragePermissions()
    }

    /**
     * Set by initFirebase; checkDeliverMode and onStop dereference it with !!.
     */
    private var mFirebaseDatabaseBusinessRunning: DatabaseReference? = null
    private var mFirebaseInstance: FirebaseDatabase? = null
    /**
     * Kept so onStop and the next checkDeliverMode can remove the same listener instance.
     */
    var eventBusinessRunningListner: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.appBarNav.toolbar)
        // A missing key reads as false; when the flag is true it is cleared, so it holds only for
        // the first run.
        val isFirstTimeLaunch = sharedPref.getData("IsFirstTimeLaunch", false) as Boolean
        if (isFirstTimeLaunch){
            sharedPref.saveData("IsFirstTimeLaunch",false)
        }


        // From Android 13 the launcher is used, and both the rationale and direct branches launch
        // the same request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else  {
            // Request code 1 links this request to the storage re-check in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                //  permission is not granted
                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1
                );
            }
        }

        // A missing key counts as enabled; the subscribe result is only logged, so a failure does
        // not stop startup.
        if (sharedPref.getData("NOTIF_ENABLED",true) as Boolean) {
            Firebase.messaging.subscribeToTopic("game_result")
                .addOnCompleteListener { task ->
                    val msg = if (!task.isSuccessful) "Subscribe failed" else "Subscribed"
                    Log.d("fcm_subscribeToTopic", msg)
                }
        }

        val drawerLayout = binding!!.drawerLayout
        val navView = binding!!.navView
        // Clearing the tint lets the menu icons show their own colors.
        navView.itemIconTintList = null
        val navController = findNavController(R.id.nav_host_fragment_content_nav)
        // These seven destinations count as top level, so the toolbar shows no up arrow on them
        // and navigateUp can open the drawer.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment, R.id.myAccount,R.id.kycInfo,R.id.referEarn,R.id.depositHistory,R.id.withDrawHistory,R.id.myCommission), drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Locked closed, the drawer cannot be swiped open; only the toolbar button and
        // openDrawer() open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding!!.appBarNav.openDrawer.setSafeOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        navView.menu.findItem(R.id.logout).setOnMenuItemClickListener {
            dialogLogout()
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            true
        }

        navView.menu.findItem(R.id.youtube).setOnMenuItemClickListener {
            // Opens whatever link is stored under "yLink" via the openYoutubeLink helper.
            openYoutubeLink(sharedPref.getData("yLink","").toString())
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            true
        }


        // Same handling as the previous item but with the link stored under "tLink".
        navView.menu.findItem(R.id.telegram).setOnMenuItemClickListener {
            val telegramUrl = sharedPref.getData("tLink","").toString()
            openYoutubeLink(telegramUrl)
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            true
        }

        navView.menu.findItem(R.id.gameRules).setOnMenuItemClickListener {
            // This item and the next open the same activity and differ only in the "type" extra.
            startActivity(Intent(this,CommonCMSActivity::class.java).putExtra("type","2"))
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            true
        }


        navView.menu.findItem(R.id.gameTimings).setOnMenuItemClickListener {
            startActivity(Intent(this,CommonCMSActivity::class.java).putExtra("type","3"))
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            true
        }


        // init must run here so navHostFragment is set before onBackPressed reads its back stack.
        updateUserDetails()
        init()
        navigateNotification()

        val versionName = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        binding!!.tvAppVersionName.text = "App Version $versionName"

        // Any user type other than "3", including a missing one, loses the commission and
        // customers items.
        if (sharedPref.getData("USER_TYPE", "").toString() != "3") {
            hideMenuItem()
        }

        binding!!.appBarNav.notification.setSafeOnClickListener {
            navigateToNotificationPage()
        }

        // Same steps as refreshWalletBalance, aimed at the toolbar balance view.
        binding!!.appBarNav.refresh.setSafeOnClickListener {
            showLoading()
            viewModel.walletBalance(sharedPref.getData("ACCESS_TOKEN","").toString())
            setWalletEventListener(binding!!.appBarNav.walletBal)
        }

        // Must run before onResume, whose checkDeliverMode dereferences the reference with !!.
        initFirebase()
        checkDatabase()
        checkAndRequestStoragePermissions()
    }


    private fun initFirebase() {
        mFirebaseInstance = FirebaseDatabase.getInstance()
        mFirebaseDatabaseBusinessRunning = mFirebaseInstance!!.getReference("VIP")
    }

    /**
     * Detaches the database listener while the screen is hidden; onResume attaches a new one.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (eventBusinessRunningListner != null) {
                mFirebaseDatabaseBusinessRunning!!.removeEventListener(eventBusinessRunningListner!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun checkDatabase() {
    }

    /**
     * For each child of "VIP" it maps the child to DeliveryAvailableModeDao and skips children
     * that map to null. It then logs the fields and a quotient. A zero dividedBy yields 0 instead
     * of a division by zero, so number 10 with dividedBy 0 gives 0.
     */
    private fun checkDeliverMode() {
        // Registered on every onResume and stored here so onStop can remove it; one left from a
        // resume without a stop goes first, keeping at most one listener on the "VIP" node.
        eventBusinessRunningListner?.let { mFirebaseDatabaseBusinessRunning!!.removeEventListener(it) }
        eventBusinessRunningListner = mFirebaseDatabaseBusinessRunning!!.addValueEventListener(object :
            ValueEventListener {
            // Called once with the current data and again after every change while the listener is
            // attached.
            override fun onDataChange(dataSnapshot: DataSnapshot) {

                for (data in dataSnapshot.children) {
                    val userTableRow =
                        data.getValue(DeliveryAvailableModeDao::class.java) ?: continue
                    Log.e("Status", "<><> ${userTableRow.message}")
                    Log.e("userTableRow", "<>Val<> ${Gson().toJson(userTableRow)}")
                    val quotient = if (userTableRow.dividedBy != 0) {
                        userTableRow.number / userTableRow.dividedBy
                    } else {
                        0
                    }
                    Log.e("userTableRow", "<>Crash<> $quotient")
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("TAG", "Failed to read user", error.toException())
            }
        })
    }

    /**
     * Reads the legacy integer versionCode and falls back to 0 if the package lookup fails.
     */
    private fun getCurrentVersionCode(): Int {
        var versionCode: Int
        try {
            versionCode =
                packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            versionCode = 0
            e.printStackTrace()
        }

        return versionCode
    }


    private fun hideTopToolBar() {
    }

    private fun showTopToolBar() {
    }

    /**
     * Runs on every return to the foreground, pairing with the removal in onStop.
     */
    override fun onResume() {
        super.onResume()
        checkDeliverMode()
    }

    fun openDrawer() {
        binding!!.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Only a "Flag" extra equal to "Notification List" opens the notification screen. Missing
     * extras leave flag empty, so the start destination stays.
     */
    private fun navigateNotification() {
        var flag = ""
        if (intent.extras != null) {
            flag = intent.extras!!.getString("Flag","")
        }
        Log.e("typeHome","HomeValue > $flag")
        // The cast is non-null, so it throws if the layout lacks the nav host fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        val navController = navHostFragment.navController
        if (flag == "Notification List") navController.navigate(R.id.notification)
    }


    /**
     * Starts a balance request, then points the single wallet collector at the given view so the
     * result lands there.
     */
    fun refreshWalletBalance(tvWalletBalance : TextView){
        showLoading()
        viewModel.walletBalance(sharedPref.getData("ACCESS_TOKEN","").toString())
        setWalletEventListener(tvWalletBalance)
    }


    /**
     * Example: a stored count of 3 shows the badge with "3"; 0 or a missing key (default 0) hides
     * it.
     */
    fun showNotificationCount(notificationCountView : TextView) {
        if (sharedPref.getData("NOTIFICATION_COUNT",0).toString().toInt() > 0) {
            notificationCountView.visibility = View.VISIBLE
            notificationCountView.text = sharedPref.getData("NOTIFICATION_COUNT",0).toString()
        }
        else notificationCountView.visibility = View.GONE
    }

    fun navigateToNotificationPage() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment)
            .navController.navigate(R.id.notification)
    }


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; the callback ignores the answer.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }


    private fun hideMenuItem() {
        val myCommission = binding!!.navView.menu.findItem(R.id.myCommission)
        val customer = binding!!.navView.menu.findItem(R.id.myCustomers)
        myCommission.isVisible = false
        customer.isVisible = false
    }


    fun updateUserDetails() {
        // Header index 0 is the first header view of the drawer.
        val headerView: View = binding!!.navView.getHeaderView(0)
        val name = headerView.findViewById<TextView>(R.id.name)
        val phoneNo = headerView.findViewById<TextView>(R.id.phNo)
        val img = headerView.findViewById<CircleImageView>(R.id.imageView)
        // ic_profile is shown while loading and when the stored image cannot be loaded.
        Glide.with(this).load(sharedPref.getData("profile_image","").toString())
            .placeholder(R.drawable.ic_profile)
            .error(R.drawable.ic_profile).into(img)
        name.text = "Hello, ${sharedPref.getData("full_name","")}"
        phoneNo.text = sharedPref.getData("mobile_no","").toString()
    }


    /**
     * Builds a new dialog on each call and replaces the previous reference. It cannot be dismissed
     * by back or outside taps, so only its two buttons close it.
     */
    private fun dialogLogout() {
        dialogLogout = Dialog(this, R.style.CustomDialog)
        val bindingLogout = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_logout,
            null,
            false
        )
        dialogLogout!!.setContentView(bindingLogout.root)
        dialogLogout!!.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialogLogout!!.window?.setGravity(Gravity.CENTER)

        bindingLogout.btNo.setSafeOnClickListener {
            dialogLogout!!.dismiss()
        }
        bindingLogout.btLogout.setSafeOnClickListener {
            dialogLogout!!.dismiss()
            showLoading()
            // The logout result arrives through the logoutState collector, not through this call.
            viewModel.userLogout(sharedPref.getData("ACCESS_TOKEN","").toString(),"na")
        }
        // One collector of the logout result, however often the dialog opens.
        if (!logoutListening) { logoutListening = true; setEventListener() }
        dialogLogout!!.setCanceledOnTouchOutside(false)
        dialogLogout!!.setCancelable(false)
        dialogLogout!!.show()
    }

    /**
     * launchWhenStarted pauses collection while the activity is stopped. A success alert forces
     * logout, and so does a failure whose message is "Authentication failed" or "Authentication
     * required". Other failures only show an alert.
     */
    private fun setEventListener() {
        lifecycleScope.launchWhenStarted {
            viewModel.logoutState.collect {
                when(it){
                    is HomeViewModel.LogoutStates.Loading ->{
                        if(it.isLoading) showLoading() else hideLoading()
                    }
                    is HomeViewModel.LogoutStates.Success ->{
                        hideLoading()
                        AppUtil.showAlertDialog(this@HomeActivity,it.data!!.msg.toString(),"Success")
                        forceLogout(sharedPref)
                    }
                    is HomeViewModel.LogoutStates.Failure ->{
                        hideLoading()
                        AppUtil.showAlertDialog(this@HomeActivity,it.message,"Error")
                        if(it.message == "Authentication failed"){
                            forceLogout(sharedPref)
                        }
                        else if(it.message == "Authentication required"){
                            forceLogout(sharedPref)
                        }
                    }
                    is HomeViewModel.LogoutStates.NoInternet ->{
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * Example: the toolbar refresh passes walletBal first and starts the collector. A later call
     * with another view only swaps walletView, and later results go to that view.
     */
    fun setWalletEventListener(tvWalletBalance : TextView) {
        // One collector serves every refresh; each result goes to the wallet view last passed in.
        val listening = walletView != null
        walletView = tvWalletBalance
        if (listening) return
        lifecycleScope.launchWhenStarted {
            viewModel.walletState.collect {
                when(it){
                    is HomeViewModel.WalletStates.Loading ->{
                        if(it.isLoading) showLoading() else hideLoading()
                    }
                    is HomeViewModel.WalletStates.Success ->{
                        hideLoading()
                        // The new balance is shown and also cached under WALLET_BAL.
                        walletView!!.text = it.data!!.currentWallet
                        sharedPref.saveData("WALLET_BAL",it.data!!.currentWallet)
                    }
                    is HomeViewModel.WalletStates.Failure ->{
                        hideLoading()
                        AppUtil.showAlertDialog(this@HomeActivity,it.message,"Error")
                        if(it.message == "Authentication failed"){
                            forceLogout(sharedPref)
                        }
                        else if(it.message == "Authentication required"){
                            forceLogout(sharedPref)
                        }
                    }
                    is HomeViewModel.WalletStates.NoInternet ->{
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * The first press sets the flag, warns, and clears it after 2000 ms. A second press inside
     * that window sends a HOME intent, which backgrounds the task instead of finishing this
     * activity.
     */
    private fun minimizeApp() {
        if (doubleBackToExitPressedOnce) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
            return
        }
        doubleBackToExitPressedOnce = true
        warningToast("Press again to exit.")
        // The no-argument Handler uses the current thread's looper, which is the main thread here.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Caches the nav host for onBackPressed and toggles the toolbar by comparing the destination
     * label with the home menu string.
     */
    private fun init() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment?
        if (navHostFragment != null) {
            val navController = navHostFragment!!.navController
            if (navController != null) {
                navController.addOnDestinationChangedListener { controller, destination, arguments ->
                    if(destination.label==resources.getString(R.string.menu_home)) showTopToolBar() else hideTopToolBar()
                }
            }
        }
    }

    /**
     * With the drawer in appBarConfiguration, navigateUp opens the drawer on top-level
     * destinations and pops the stack elsewhere.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_nav)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * A count of 0 means no fragment above the start destination, so back goes to minimizeApp. A
     * positive count, or null when no nav host was found, uses the default back handling.
     */
    override fun onBackPressed() {
        val count = navHostFragment?.childFragmentManager?.backStackEntryCount
        if (count == 0)
            minimizeApp()
        else super.onBackPressed()
    }
}
