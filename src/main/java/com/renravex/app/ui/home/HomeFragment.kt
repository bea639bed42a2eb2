/*
 * Runs the home screen: it inflates the view binding, wires each button to a game, wallet, result
 * or contact action, and shows a banner carousel and pop-up dialogs. State reaches the screen
 * through two view-model flows, collected only while the view is at least started, and each
 * collector is handed this fragment; the internal members (gameList, setupBanners, the dialog
 * builders, gameDetails) are open to other code in the module. Click handlers read plain string
 * flags and links kept in public fields, and a game opens only when its enable flag is "yes" and
 * its status is "open". The carousel advances every four seconds on a main-thread handler, pauses
 * on touch and in onPause, and is rebuilt only when its set of images changes. onResume requests
 * fresh home data each time, and onDestroyView resets the banner state and drops the binding so
 * nothing touches a destroyed view.
 */
package com.renravex.app.ui.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dcastalia.localappupdate.DownloadApk
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.renravex.app.R
import com.renravex.app.databinding.DialogGameDetailsBinding
import com.renravex.app.databinding.DialogLowBalanceBinding
import com.renravex.app.databinding.DialogPromotionAlertBinding
import com.renravex.app.databinding.FragmentHomeBinding
import com.renravex.app.response.home.Banner
import com.renravex.app.response.home.GameDetails
import com.renravex.app.response.home.GameInfo
import com.renravex.app.response.home.Promotional
import com.renravex.app.ui.loto.LotoActivity
import com.renravex.app.ui.wingo.WingoActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.CenterNotice
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.openYoutubeLink
import com.renravex.app.utils.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {
    /**
     * Scoped to the fragment through viewModels(), so the same HomeViewModel outlives view
     * recreation and configuration changes while the binding is rebuilt.
     */
    internal val viewModel by viewModels<HomeViewModel>()
    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView, so it is
     * non-null only while a view exists.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read while there is no view, before onCreateView or after onDestroyView; code that
     * may run late, such as the banner runnable, reads _binding instead.
     */
    internal val binding get() = _binding!!
    /**
     * Reading it before it is assigned throws; the play handlers touch it only after their gate
     * check has passed.
     */
    internal lateinit var gameDetails: GameDetails
    /**
     * Rows for the game-time dialogs, one list per game section; gameList clears and refills each
     * one on every successful response, and the same list object is handed to dialogGameDetails.
     */
    private val gameTimeListStarWin = arrayListOf<GameInfo?>()
    private val gameTimeListFFMumbai = arrayListOf<GameInfo?>()
    private val gameTimeListKalyan = arrayListOf<GameInfo?>()
    private val gameTimeListMainBazar = arrayListOf<GameInfo?>()
    /**
     * Holds the adapter of the most recent game-details dialog; nothing in this class reads it
     * back.
     */
    private var gameTimeListAdapter: GameTimeListAdapter? = null
    /**
     * Each dialog field keeps only the latest dialog built, so the button handlers can dismiss it;
     * every builder call creates a new Dialog.
     */
    var dialogPromotion: Dialog?=null
    var dialogLowBalance: Dialog?=null
    var dialogGameDetails: Dialog?=null
    /**
     * These flag and link fields start empty and are only read in this class. The gates compare
     * exact strings: enable flags against "yes", status against "open", money toggles against "on"
     * and isKycUpdated against "true". Any other value, including the empty default, counts as
     * closed.
     */
    var dearLotteryLink: String = ""
    var whatsAppLink: String = ""
    var swEnable: String = ""
    var fmEnable: String = ""
    var kEnable: String = ""
    var mbEnable: String = ""
    var kffEnable: String = ""
    var swStatus: String = ""
    var fmStatus: String = ""
    var kStatus: String = ""
    var mbStatus: String = ""
    var kffStatus: String = ""
    var sfEnable: String = ""
    var sfStatus: String = ""
    var sfLink: String = ""
    var sfJLink: String = ""
    var rfEnable: String = ""
    var rfStatus: String = ""
    var rfLink: String = ""
    var rfJLink: String = ""
    var isKycUpdated: String = ""
    var isAddMoney: String = ""
    var isWithdrawMoney: String = ""
    var telegramLink: String = ""
    var swLink: String = ""
    var fmLink: String = ""
    var kLink: String = ""
    var mbLink: String = ""
    var kfLink: String = ""
    var swJLink: String = ""
    var fmJLink: String = ""
    var kJLink: String = ""
    var mbJLink: String = ""
    var kfJLink: String = ""
    /**
     * The m-link fields feed the result buttons further down; a result button does nothing at all
     * while its link is empty.
     */
    var kfmLink: String = ""
    var swmLink: String = ""
    var kmLink: String = ""
    var vfmLink: String = ""
    var mbfmLink: String = ""
    /**
     * Field-injected by Hilt when the fragment attaches, so it is ready by onViewCreated. Keys
     * used here include ACCESS_TOKEN, NOTIF_ENABLED, GAME_DETAILS, showLowBalance, orderId, yLink,
     * tLink and wLink.
     */
    @Inject
    lateinit var sharedPref : SharedPref
    internal var homeLoadedOnce = false

    /**
     * Tied to the main looper, so the slide runnable always runs on the UI thread and may touch
     * the RecyclerView.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * The currently posted slide runnable, or null while sliding is stopped; kept so
     * stopBannerAutoSlide can remove exactly this one.
     */
    private var bannerAutoSlide: Runnable? = null
    /**
     * Banner count captured at the last setup; the slide target wraps modulo this value, and a
     * count below two turns sliding off.
     */
    private var bannerCount = 0
    /**
     * Image URLs of the last banner set joined with "|", so a refresh that brings the same banners
     * skips the rebuild.
     */
    private var lastBannerKey: String? = null
    /**
     * These flags stop the snap helper and touch listener from being attached twice to one
     * RecyclerView; a second PagerSnapHelper would throw, because a fling listener is already set.
     */
    private var bannerSnapAttached = false
    /**
     * Kept so buildBannerDots can remove the previous dots listener before it adds a new one.
     */
    private var bannerDotsListener: RecyclerView.OnScrollListener? = null
    private var bannerTouchAttached = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops any stored orderId each time the home view is created.
        sharedPref.clearData("orderId")
        // A TextView set to marquee only scrolls while it is selected, so this starts the ticker.
        binding.txtMarquee.isSelected = true
        // Glide is bound to the activity's lifecycle here, not the fragment's; the same drawable
        // is used as the placeholder.
        Glide.with(requireActivity()).load(R.drawable.app_logo)
            .placeholder(R.drawable.app_logo).into(binding.givAppLogo)
        // Clicks are wired before collection starts; the handlers read the flag fields at click
        // time, so later updates apply without rewiring.
        onClickEvents()
        handleResponse()
        setToolBarDetails()
    }
    @SuppressLint("SetTextI18n")
    private fun setToolBarDetails() {
        // Unchecked cast: the fragment must be hosted by HomeActivity, or view creation throws
        // ClassCastException.
        val activity = activity as HomeActivity
        binding.openDrawer.setSafeOnClickListener {
            activity.openDrawer()
        }
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        // A manual refresh sends the same request as onResume: the stored token (an empty string
        // when it is absent) and this app's versionName, which turns into the text null if it is
        // missing.
        binding.refresh.setSafeOnClickListener {
            viewModel.getHomeData(
                sharedPref.getData("ACCESS_TOKEN", "").toString(),
                requireContext().packageManager.getPackageInfo(
                    requireContext().packageName,
                    0
                ).versionName.toString()
            )
        }
    }

     fun handleResponse() {
        // launchWhenStarted on the view lifecycle suspends collection below STARTED and cancels it
        // when the view is destroyed, so no collector runs against a null binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.homeState.collect(HomeStatesCollector(this@HomeFragment))
        }
        // A second coroutine is needed because collect suspends for as long as its flow keeps
        // emitting, so two flows cannot share one launch.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileDetailsState.collect(ProfileDetailsStateCollector(this@HomeFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun gameList(state: HomeViewModel.HomeStates.Success) {
        gameTimeListStarWin.clear()
        // The third GameInfo argument is always empty. A null entry produces text such as "null
        // Bid Last Time" through the safe call and string concatenation.
        state.data!!.game_details!!.star_Win!!.game_info!!.apply {
            if (isNotEmpty()) {
                gameTimeListStarWin.add(
                    GameInfo(
                        get(0)?.game_name + " Bid Last Time",
                        get(0)?.play_time, ""
                    )
                )
                if (size > 1) gameTimeListStarWin.add(
                    GameInfo(
                        get(1)?.game_name + " Bid Last Time",
                        get(1)?.play_time, ""
                    )
                )
                gameTimeListStarWin.add(
                    GameInfo(
                        get(0)?.game_name + " Result Time",
                        get(0)?.result_time, ""
                    )
                )
                if (size > 1) gameTimeListStarWin.add(
                    GameInfo(
                        get(1)?.game_name + " Result Time",
                        get(1)?.result_time, ""
                    )
                )
            }
        }
        // Same layout as above: up to two bid rows, then up to two result rows.
        gameTimeListKalyan.clear()
        state.data!!.game_details!!.kalyan!!.game_info!!.apply {
            if (isNotEmpty()) {
                gameTimeListKalyan.add(
                    GameInfo(
                        get(0)?.game_name + " Bid Last Time",
                        get(0)?.play_time, ""
                    )
                )
                if (size > 1) gameTimeListKalyan.add(
                    GameInfo(
                        get(1)?.game_name + " Bid Last Time",
                        get(1)?.play_time, ""
                    )
                )
                gameTimeListKalyan.add(
                    GameInfo(
                        get(0)?.game_name + " Result Time",
                        get(0)?.result_time, ""
                    )
                )
                if (size > 1) gameTimeListKalyan.add(
                    GameInfo(
                        get(1)?.game_name + " Result Time",
                        get(1)?.result_time, ""
                    )
                )
            }
        }
        gameTimeListFFMumbai.clear()
        // Unlike the other three sections, this one applies !! to each entry, so a null entry
        // throws instead of producing null text.
        state.data!!.game_details!!.FF_Mumbai!!.game_info!!.apply {
            if (isNotEmpty()) {
                gameTimeListFFMumbai.add(
                    GameInfo(
                        get(0)!!.game_name + " Bid Last Time",
                        get(0)!!.play_time, ""
                    )
                )
                if (size > 1) gameTimeListFFMumbai.add(
                    GameInfo(
                        get(1)!!.game_name + " Bid Last Time",
                        get(1)!!.play_time, ""
                    )
                )
                gameTimeListFFMumbai.add(
                    GameInfo(
                        get(0)!!.game_name + " Result Time",
                        get(0)!!.result_time, ""
                    )
                )
                if (size > 1) gameTimeListFFMumbai.add(
                    GameInfo(
                        get(1)!!.game_name + " Result Time",
                        get(1)!!.result_time, ""
                    )
                )
            }
        }
        // Cleared first, like the other lists, so repeated responses never duplicate rows.
        gameTimeListMainBazar.clear()
        state.data!!.game_details!!.main_Bazar!!.game_info!!.apply {
            if (isNotEmpty()) {
                gameTimeListMainBazar.add(
                    GameInfo(
                        get(0)?.game_name + " Bid Last Time",
                        get(0)?.play_time, ""
                    )
                )
                if (size > 1) gameTimeListMainBazar.add(
                    GameInfo(
                        get(1)?.game_name + " Bid Last Time",
                        get(1)?.play_time, ""
                    )
                )
                gameTimeListMainBazar.add(
                    GameInfo(
                        get(0)?.game_name + " Result Time",
                        get(0)?.result_time, ""
                    )
                )
                if (size > 1) gameTimeListMainBazar.add(
                    GameInfo(
                        get(1)?.game_name + " Result Time",
                        get(1)?.result_time, ""
                    )
                )
            }
        }
    }

    /**
     * Starts the two icons only if their drawables implement Animatable; other drawable types are
     * skipped without error. Index 0 of compoundDrawablesRelative is the start-side drawable, if
     * one is set.
     */
    private fun startLotteryIconAnimation() {
        (binding.telegramPen.drawable as? Animatable)?.start()
        binding.telegram.compoundDrawablesRelative.getOrNull(0)?.let { start ->
            (start as? Animatable)?.start()
        }
    }

    /**
     * Starts animated foregrounds on the add-money and withdraw frames; called from onClickEvents
     * and again from every onResume.
     */
    private fun startActionBorderAnimation() {
        (binding.flAddMoney.foreground as? Animatable)?.start()
        (binding.flWithDraw.foreground as? Animatable)?.start()
    }

    /**
     * Banners with a null or empty image are dropped first, so they are neither shown nor counted
     * toward the dots or the slide.
     */
    internal fun setupBanners(images: List<Banner>?) {
        val banners = images?.filter { !it.image.isNullOrEmpty() }.orEmpty()
        // Example: images a.png and b.png give the key "a.png|b.png".
        val key = banners.joinToString("|") { it.image.orEmpty() }
        // Returns early only when the same non-empty set is already bound. A view created after
        // onDestroyView has no adapter yet, so it always rebuilds. An all-empty set gives an empty
        // key and falls through to hide the carousel.
        if (key.isNotEmpty() && key == lastBannerKey && binding.rvBanner.adapter != null) return

        lastBannerKey = key
        if (banners.isEmpty()) {
            binding.rvBanner.visibility = View.GONE
            binding.bannerDots.visibility = View.GONE
            return
        }

        binding.rvBanner.visibility = View.VISIBLE
        // Height keeps a 1080:400 ratio of the padded width. Example: a 1080 px screen with 30 px
        // padding gives width 1020 and height 1020*400/1080 = 377 px after truncation.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen._10sdp)
        val bannerWidth = resources.displayMetrics.widthPixels - horizontalPadding * 2
        val bannerHeight = (bannerWidth * 400f / 1080f).toInt()

        // Only the height is forced here; each item receives bannerWidth and bannerHeight through
        // the adapter.
        binding.rvBanner.layoutParams = binding.rvBanner.layoutParams.apply {
            height = bannerHeight
        }
        binding.rvBanner.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.rvBanner.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The tap callback opens the banner's link; a null link becomes empty, which shows the
        // not-configured alert.
        binding.rvBanner.adapter = BannerAdapter(
            requireContext(),
            banners,
            bannerWidth,
            bannerHeight,
        ) { banner ->
            openInChromeWithFallback(banner.link.orEmpty())

        }

        if (!bannerSnapAttached) {
            PagerSnapHelper().attachToRecyclerView(binding.rvBanner)
            bannerSnapAttached = true
        }
        // Dots are rebuilt on each setup, so their count matches the new set.
        buildBannerDots(banners.size)
        // Stop the auto-slide whenever the user touches/swipes the banner, resume after.
        if (!bannerTouchAttached) {
            binding.rvBanner.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Only the start and end of a gesture matter: ACTION_DOWN stops the timer, and
                    // lift or cancel restarts it with a full 4 s delay.
                    when (e.actionMasked) {
                        MotionEvent.ACTION_DOWN -> stopBannerAutoSlide()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startBannerAutoSlide()
                    }
                    // Returning false never takes over the gesture, so swiping and item taps still
                    // reach the RecyclerView.
                    return false
                }
            })
            bannerTouchAttached = true
        }
        // (Re)start the auto-slider for the current banner set.
        bannerCount = banners.size
        // Safe to call repeatedly, because startBannerAutoSlide first removes any pending
        // runnable.
        startBannerAutoSlide()
    }

    /** Auto-slides the banner horizontally every 4s, looping back to the start. */
    private fun startBannerAutoSlide() {
        // Clearing first means repeated calls from setup, touch release and onResume never stack
        // up runnables.
        stopBannerAutoSlide()
        // With zero or one banner there is nothing to slide, so nothing is posted.
        if (bannerCount < 2) return
        bannerAutoSlide = object : Runnable {
            override fun run() {
                // The runnable may fire after the view is gone; reading _binding instead of
                // binding makes it stop quietly, without rescheduling, instead of throwing.
                val rv = _binding?.rvBanner ?: return
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                // Prefers the fully visible item; mid-swipe no item may be fully visible, so it
                // falls back to the first partly visible one.
                val current = lm.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?: lm.findFirstVisibleItemPosition()
                // Example with 3 banners: from position 2 the target is (2+1)%3 = 0, which scrolls
                // back to the start; when no position is known it goes to 0.
                val target = if (current == RecyclerView.NO_POSITION) 0 else (current + 1) % bannerCount
                rv.smoothScrollToPosition(target)
                // Reposts itself, so sliding continues until stopBannerAutoSlide removes it.
                bannerHandler.postDelayed(this, 4000L)
            }
        }
        // The first slide also waits a full 4 s after start.
        bannerHandler.postDelayed(bannerAutoSlide!!, 4000L)
    }

    private fun stopBannerAutoSlide() {
        // removeCallbacks drops only pending posts; a run already in progress finishes.
        bannerAutoSlide?.let { bannerHandler.removeCallbacks(it) }
        bannerAutoSlide = null
    }

    /** Builds the active/inactive dot indicator below the carousel (hidden when single banner). */
    private fun buildBannerDots(count: Int) {
        val dotsLayout = binding.bannerDots
        // Old dots are removed first, so repeated setups do not pile up indicators.
        dotsLayout.removeAllViews()
        if (count < 2) {
            dotsLayout.visibility = View.GONE
            return
        }
        dotsLayout.visibility = View.VISIBLE
        // Each dot is a square of the _6sdp size with a _3sdp margin on its left and right.
        val size = resources.getDimensionPixelSize(R.dimen._6sdp)
        val margin = resources.getDimensionPixelSize(R.dimen._3sdp)
        repeat(count) { i ->
            val dot = View(requireContext())
            dot.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                setMargins(margin, 0, margin, 0)
            }
            dot.setBackgroundResource(
                if (i == 0) R.drawable.rf_dot_active else R.drawable.rf_dot_inactive
            )
            dotsLayout.addView(dot)
        }
        // (Re)attach the scroll listener so dots track the visible banner; the snap helper's own
        // listener stays.
        bannerDotsListener?.let { binding.rvBanner.removeOnScrollListener(it) }
        bannerDotsListener = BannerDotsScrollListener(dotsLayout).also { binding.rvBanner.addOnScrollListener(it) }
    }

    /**
     * Opens a link in Chrome. If Chrome isn't available, retries with any app that can view
     * the url; shows an alert when the link is empty or no browser can handle it.
     */
    private fun openInChromeWithFallback(url: String) {
        if (url.isEmpty()) {
            AppUtil.showAlertDialog(requireContext(), "Link not configured.", "Alert")
            return
        }
        val uri = url.toUri()
        val chromeIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            // setPackage limits the intent to that single package, so without it installed
            // startActivity throws ActivityNotFoundException and the generic intent is tried next;
            // other exception types are not caught.
            setPackage("com.android.chrome")
        }
        try {
            startActivity(chromeIntent)
        } catch (_: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (_: ActivityNotFoundException) {
                AppUtil.showAlertDialog(requireContext(), "No browser app found on this device.", "Alert")
            }
        }
    }

    @SuppressLint("RequestBatteryExemptions")
    fun onClickEvents() {
        // The telegram and telegramPen views both open dearLotteryLink; an empty link shows the
        // not-configured alert.
        binding.telegram.setSafeOnClickListener {
            openInChromeWithFallback(dearLotteryLink)
        }
        binding.whatsapp.setSafeOnClickListener {

            // whatsAppLink is inserted unencoded as the phone query value.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://api.whatsapp.com/send?phone=$whatsAppLink".toUri()
                )
            )
        }
        binding.telegramPen.setSafeOnClickListener {
            openInChromeWithFallback(dearLotteryLink)
        }
        binding.whatsappPen.setSafeOnClickListener {

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://api.whatsapp.com/send?phone=$whatsAppLink".toUri()
                )
            )
        }
        binding.btYoutubeHome.setSafeOnClickListener {
            // These two buttons read yLink and tLink from SharedPref at click time; missing keys
            // give empty strings.
            requireContext().openYoutubeLink(sharedPref.getData("yLink", "").toString())

        }
        binding.btTelegramHome.setSafeOnClickListener {
            openInChromeWithFallback(sharedPref.getData("tLink", "").toString())

        }

        // Started here because onClickEvents runs once for each view creation; onResume restarts
        // the border animation.
        startLotteryIconAnimation()
        startActionBorderAnimation()
        binding.kalyanGameDetails.setSafeOnClickListener {
            // The details card and the clock for a game open the same dialog with that game's
            // list; the dialog shows whatever the list holds at click time, which is nothing until
            // gameList has run.
            if (kEnable == "yes" && kStatus == "open") {
                dialogGameDetails("Kalyan", gameTimeListKalyan)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }
        binding.starWinGameDetails.setSafeOnClickListener {
            Log.e("GameTimeDetails", "swEnble==> $swEnable, gameTimeListStartWin==> $gameTimeListStarWin")
            if (swEnable == "yes" && swStatus == "open") {
                dialogGameDetails("Bengal FF", gameTimeListStarWin)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")

        }
        binding.ffMumbaiGameDetails.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open") {
                dialogGameDetails("Madhuri", gameTimeListFFMumbai)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")

        }
        binding.mainBazarGameDetails.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open") {
                dialogGameDetails("Main Bazar", gameTimeListMainBazar)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }
        binding.kalyanClock.setSafeOnClickListener {
            if (kEnable == "yes" && kStatus == "open") {
                dialogGameDetails("Kalyan", gameTimeListKalyan)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }
        binding.ffMumbaiClock.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open") {
                dialogGameDetails("Madhuri", gameTimeListFFMumbai)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }
        binding.mainBazarClock.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open") {
                dialogGameDetails("Main Bazar", gameTimeListMainBazar)
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }
        // The listener is removed while the saved state is restored, then attached again.
        binding.swNotifHome.setOnCheckedChangeListener(null)
        // Defaults to true, so notifications count as on until the user turns them off; the cast
        // expects a Boolean to be stored under this key.
        binding.swNotifHome.isChecked = sharedPref.getData("NOTIF_ENABLED", true) as Boolean
        binding.swNotifHome.setOnCheckedChangeListener { _, isOn ->
            sharedPref.saveData("NOTIF_ENABLED", isOn)
            if (isOn) {
                FirebaseMessaging.getInstance().subscribeToTopic("game_result")
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("game_result")
            }
            CenterNotice.show(
                requireActivity(),
                if (isOn) R.drawable.rf_ic_notif_on else R.drawable.rf_ic_notif_off,
                if (isOn) Color.parseColor("#1FA463") else Color.parseColor("#64748B"),
                if (isOn) "Notifications ON" else "Notifications OFF"
            )
        }
        // Four views start LotoActivity directly, with no enable or status check.
        binding.playLoto.setSafeOnClickListener {
            startActivity(Intent(requireContext(), LotoActivity::class.java))
        }

        binding.clockLoto.setSafeOnClickListener {
            startActivity(Intent(requireContext(), LotoActivity::class.java))
        }

        binding.pillClLoto.setSafeOnClickListener {
            startActivity(Intent(requireContext(), LotoActivity::class.java))
        }

        binding.tvGamePlayLoto.setSafeOnClickListener {
            startActivity(Intent(requireContext(), LotoActivity::class.java))
        }

        // Wingo -> opens the Wingo screen
        val openWingo = {
            startActivity(Intent(requireContext(), WingoActivity::class.java))
        }
        // Wingo opens from all four views without any gate.
        binding.playWingo.setSafeOnClickListener { openWingo() }
        binding.clockWingo.setSafeOnClickListener { openWingo() }
        binding.pillClWingo.setSafeOnClickListener { openWingo() }
        binding.tvGamePlayWingo.setSafeOnClickListener { openWingo() }

        // Star Fatafat -> opens the bet selection screen
        val openStarFatafatGame = {
            if (sfEnable == "yes" && sfStatus == "open") {
                // The second navigate argument is a fixed id string per game ("6" here). The
                // chosen section of gameDetails is then stored as Gson JSON under GAME_DETAILS,
                // overwriting the previous game's entry.
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Star Fatafat", "6")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Fatafat))
            } else {
                AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
            }
        }
        binding.playStarFatafat.setSafeOnClickListener { openStarFatafatGame() }
        binding.tvGamePlayStarFatafat.setSafeOnClickListener { openStarFatafatGame() }
        binding.pillClStarFatafat.setSafeOnClickListener { openStarFatafatGame() }

        // Star Fatafat clock -> Result
        binding.clockStarFatafat.setSafeOnClickListener {
            // Result buttons need only a non-empty link, not the enable/status gate; with an empty
            // link the tap does nothing.
            if (sfLink.isNotEmpty()) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Star Fatafat Result",
                        sfLink,
                        sfJLink
                    )
                )
            }
        }

        // Royal FF -> opens the bet selection screen
        val openRenraVexGame = {
            if (rfEnable == "yes" && rfStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Royal FF", "7")
                )
                // Same gate, navigate and store pattern, with id "7" and the royal_FF section.
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.royal_FF))
            } else {
                AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
            }
        }
        binding.playRenraVex.setSafeOnClickListener { openRenraVexGame() }
        binding.tvGamePlayRenraVex.setSafeOnClickListener { openRenraVexGame() }
        binding.pillClRenraVex.setSafeOnClickListener { openRenraVexGame() }

        // Royal FF clock -> Result
        binding.clockRenraVex.setSafeOnClickListener {
            if (rfLink.isNotEmpty()) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Royal FF Result",
                        rfLink,
                        rfJLink
                    )
                )
            }
        }

        // Same pattern, with the kff flags, id "1" and the kolkata_Fatafat section; the text view
        // below repeats this block exactly.
        binding.playKff.setSafeOnClickListener {
            if (kffEnable == "yes" && kffStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Kolkata Fatafat", "1")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kolkata_Fatafat))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.tvGamePlayKff.setSafeOnClickListener {
            if (kffEnable == "yes" && kffStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Kolkata Fatafat", "1")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kolkata_Fatafat))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        // Ids for the remaining games: "2" with star_Win, "3" with FF_Mumbai, "4" with kalyan and
        // "5" with main_Bazar. Each pair of views runs identical code.
        binding.play.setSafeOnClickListener {
            if (swEnable == "yes" && swStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Bengal FF", "2")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Win))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.tvGamePlay.setSafeOnClickListener {
            if (swEnable == "yes" && swStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Bengal FF", "2")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Win))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.ffMumbaiPlay.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Madhuri", "3")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.FF_Mumbai))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.ffMumbaiTvGamePlay.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Madhuri", "3")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.FF_Mumbai))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.kalyanPlay.setSafeOnClickListener {
            if (kEnable == "yes" && kStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Kalyan", "4")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kalyan))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.kalyanTvGamePlay.setSafeOnClickListener {
            if (kEnable == "yes" && kStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Kalyan", "4")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kalyan))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.mainBazarPlay.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Main Bazar", "5")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.main_Bazar))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.mainBazarTvGamePlay.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection("Main Bazar", "5")
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.main_Bazar))
            } else AppUtil.showAlertDialog(requireContext(), "Game is closed for today!", "Alert")
        }

        binding.clockKff.setSafeOnClickListener {
            if (kfLink.isNotEmpty()) {
                Log.e("Result Link", "Result Url is --> $kfLink")
                Log.e("fmJLink", "fmJLink==>$fmJLink")
                Log.e("mbJLink", "fmJLink==>$mbJLink")
                Log.e("swJLink", "fmJLink==>$swJLink")
                Log.e("kJLink", "fmJLink==>$kJLink")
                Log.e("kfJLink", "fmJLink==>$kfJLink")
                // The web view receives a title, the result link and the matching j-link, in that
                // order.
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Kolkata Fatafat Result", kfLink, kfJLink
                    )
                )
            }
        }

        binding.clock.setSafeOnClickListener {
            if (swLink.isNotEmpty()) {
                Log.e("Result Link", "Start Line Result Url is --> $swLink")
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Bengal FF Result", swLink, swJLink
                    )
                )
            }
        }
        // Result buttons pair each m-link with its section's j-link: kmLink with kJLink, mbfmLink
        // with mbJLink and vfmLink with fmJLink.
        binding.btGameResultKY.setSafeOnClickListener {
            if (kmLink.isNotEmpty()) {
                Log.e("Result Link", "Kalyan Result Url is --> $kmLink")
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Kalyan Result", kmLink, kJLink
                    )
                )
            }
        }
        binding.btGameResultMB.setSafeOnClickListener {
            if (mbfmLink.isNotEmpty()) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Main Bazar Result", mbfmLink, mbJLink
                    )
                )
            }
        }
        binding.btGameResultFFM.setSafeOnClickListener {
            if (vfmLink.isNotEmpty()) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToGameResultWebView(
                        "Madhuri Result", vfmLink, fmJLink
                    )
                )
            }
        }
        // Deposit opens only when isAddMoney is exactly "on"; an empty string is passed as the
        // destination argument.
        binding.btAddMoney.setSafeOnClickListener {
            if (isAddMoney == "on") {
                findNavController().navigate(HomeFragmentDirections.actionHomeToDepositMoney(""))
            } else {
                AppUtil.showAlertDialog(requireContext(), "Add money is closed now!", "Alert")
            }

        }
        binding.btWithDraw.setSafeOnClickListener {
            // KYC is checked first: unless isKycUpdated is "true", the user goes to KYC details
            // with "home" as the argument, whatever the withdraw toggle says.
            if (isKycUpdated == "true") {
                if (isWithdrawMoney == "on") {
                    findNavController().navigate(HomeFragmentDirections.actionHomeToWithdrawalMoney(""))
                } else {
                    AppUtil.showAlertDialog(requireContext(), "Withdraw money is closed now!", "Alert")
                }
            } else findNavController().navigate(HomeFragmentDirections.actionHomeToKycDetails("home"))
        }
        // The history screens open with no checks.
        binding.btTransaction.setSafeOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToTransactionHistory())
        }
        binding.btBidHistory.setSafeOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeToBidHistory())
        }
    }

    private fun navigateToGame(gameType: String) {
        when (gameType) {
            "Kolkata Fatafat" -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection(
                        "Kolkata Fatafat", "1"
                    )
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kolkata_Fatafat))
            }

            "Kalyan" -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection(
                        "Kalyan", "4"
                    )
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kalyan))
            }

            "Madhuri" -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection(
                        "Madhuri", "3"
                    )
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.FF_Mumbai))
            }

            "Bengal FF" -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection(
                        "Bengal FF", "2"
                    )
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Win))
            }

            "Main Bazar" -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToBetSelection(
                        "Main Bazar", "5"
                    )
                )
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.main_Bazar))
            }
        }
    }

    /**
     * Builds and shows a dialog that cannot be cancelled, in one of two modes. With type "update"
     * the promotional layout is restyled in code into an update prompt: its main button downloads
     * apkLink and its second button messages support. Any other type, including null, shows
     * promotional's image, HTML content and link, and needs a non-null promotional, because of the
     * !! below.
     */
    internal fun dialogPromotion(promotional: Promotional? = null, type: String? = null, apkLink: String? = null) {
        // A new Dialog on each call; the field keeps the latest one so the button handlers can
        // dismiss it.
        dialogPromotion = Dialog(requireContext(), R.style.CustomDialog)
        val bind = DataBindingUtil.inflate<DialogPromotionAlertBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_promotion_alert,
            null,
            false
        )
        dialogPromotion!!.setContentView(bind.root)
        // Wrap-content by default; the update branch replaces this with 90% of the screen width.
        dialogPromotion!!.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogPromotion!!.window?.setGravity(Gravity.CENTER)
        if (type == "update") {
            // density converts dp to px below: at density 3.0, 26 dp becomes 78 px.
            val density = resources.displayMetrics.density

            // Example: a 1080 px wide screen gives a 972 px card.
            val cardWidth = (resources.displayMetrics.widthPixels * 0.90).toInt()
            dialogPromotion!!.window?.setLayout(
                cardWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bind.img.visibility = View.GONE
            bind.title.visibility = View.VISIBLE
            // Two-line title: each line gets its own colour and size spans, running from the start
            // index saved before it was appended to the current end.
            bind.title.text = SpannableStringBuilder().apply {
                var start = length
                append("New Version Available!")
                setSpan(
                    ForegroundColorSpan(-0xeaac6c),
                    start,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // RelativeSizeSpan(1.00f) leaves the size unchanged.
                setSpan(RelativeSizeSpan(1.00f), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("\n")
                start = length
                append("\u09a8\u09a4\u09c1\u09a8 \u09ad\u09be\u09b0\u09cd\u09b8\u09a8 \u098f\u09b8\u09c7\u099b\u09c7")
                setSpan(
                    ForegroundColorSpan(-0xe1d6c5),
                    start,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(RelativeSizeSpan(0.78f), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Size is in sp; the 0.78 span makes the second line about 22*0.78 = 17 sp.
            bind.title.textSize = 22f
            bind.title.gravity = Gravity.CENTER
            (bind.title.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Assigning the params back makes the view request a layout with the new margin.
                it.topMargin = (26 * density).toInt()
                bind.title.layoutParams = it
            }
            bind.txt.text = "Please update now to continue playing.\n" +
                "\u0996\u09c7\u09b2\u09be \u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 " +
                "\u09af\u09c7\u09a4\u09c7 \u098f\u0996\u09a8\u0987 \u0986\u09aa\u09a1\u09c7\u099f " +
                "\u0995\u09b0\u09c1\u09a8\u0964"
            bind.txt.textSize = 14f
            bind.txt.setTextColor(-0xb8aa97)
            bind.txt.setPadding(0, (6 * density).toInt(), 0, 0)

            bind.btContinue.text = SpannableStringBuilder().apply {
                var start = length
                // Button text follows the title's layout: a bold first line, then a second line at
                // 78%, about 13 sp at this 17 sp size.
                append("\u2b07  UPDATE NOW")
                setSpan(RelativeSizeSpan(1.00f), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("\n")
                start = length
                append("\u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c1\u09a8")
                setSpan(RelativeSizeSpan(0.78f), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            bind.btContinue.textSize = 17f
            bind.btContinue.letterSpacing = 0.02f
            // Two lines with a 0.95 spacing multiplier are set to fit inside the 62 dp height
            // given below.
            bind.btContinue.maxLines = 2
            bind.btContinue.gravity = Gravity.CENTER
            bind.btContinue.setLineSpacing(0f, 0.95f)
            bind.btContinue.setPadding(
                (16 * density).toInt(),
                (6 * density).toInt(),
                (16 * density).toInt(),
                (8 * density).toInt()
            )
            // The tint list is cleared first; otherwise a theme tint would recolour the gradient
            // background.
            bind.btContinue.backgroundTintList = null
            bind.btContinue.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(-0xeaac6c, -0xe19241, -0xeaac6c)
            ).apply { cornerRadius = 14 * density }
            bind.btContinue.elevation = 6 * density
            (bind.btContinue.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.width = 0
                it.height = (62 * density).toInt()
                it.leftMargin = (22 * density).toInt()
                it.rightMargin = it.leftMargin
                it.topMargin = (18 * density).toInt()
                bind.btContinue.layoutParams = it
            }
            // Pulses around its centre from 100% to 104% and back, 700 ms each way, repeating
            // indefinitely.
            bind.btContinue.startAnimation(
                ScaleAnimation(
                    1f, 1.040f, 1f, 1.040f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 700
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                    interpolator = AccelerateDecelerateInterpolator()
                }
            )
            bind.btWhatsapp.textSize = 13f
            bind.btWhatsapp.backgroundTintList = null
            bind.btWhatsapp.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(-0xf8a1ac, -0xed7382)
            ).apply { cornerRadius = 14 * density }
            bind.btWhatsapp.elevation = 3 * density
            (bind.btWhatsapp.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.width = 0
                it.height = (46 * density).toInt()
                it.leftMargin = (22 * density).toInt()
                it.rightMargin = it.leftMargin
                it.topMargin = (12 * density).toInt()
                bind.btWhatsapp.layoutParams = it
            }
            bind.card.setPadding(0, 0, 0, (22 * density).toInt())

            // With the close button hidden and the dialog not cancellable, update or contacting
            // support are the only actions left.
            bind.btCross.visibility = View.GONE

            bind.btContinue.setSafeOnClickListener {
                // apkLink must be non-null when this is tapped in update mode, or !! throws.
                val downloadApk = DownloadApk(requireContext())
                downloadApk.startDownloadingApk(apkLink!!)
                Log.e("url", "Downloading from url-->$apkLink")
            }

            bind.btWhatsapp.visibility = View.VISIBLE
            bind.btWhatsapp.setSafeOnClickListener {
                try {
                    // Uses the whatsAppLink field first, then the stored wLink; if both are empty,
                    // a toast is shown and the dialog stays open.
                    val number = whatsAppLink.ifEmpty { sharedPref.getData("wLink", "").toString() }
                    if (number.isEmpty()) {
                        Toast.makeText(requireContext(), "WhatsApp number not available", Toast.LENGTH_SHORT).show()
                        return@setSafeOnClickListener
                    }
                    // The message is URI-encoded so spaces and punctuation survive in the text
                    // query; the number goes in unencoded.
                    val msg = Uri.encode("Hello, I am facing a problem while updating the Royal FF app.")
                    val url = "https://api.whatsapp.com/send?phone=$number&text=$msg"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            bind.btWhatsapp.visibility = View.GONE
            // The non-update mode requires a promotional object; Glide shows the app logo while
            // loading and on failure.
            Glide.with(requireContext()).load(promotional!!.promotional_image)
                .placeholder(R.drawable.app_logo)
                .error(R.drawable.app_logo).into(bind.img)
            // toString turns a null content into the text null.
            AppUtil.loadHtmlText(bind.txt, promotional.promotional_content.toString())
            bind.btContinue.setSafeOnClickListener {
                // Dismissed first, so the dialog is not left over the screen when the link opens.
                dialogPromotion!!.dismiss()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(promotional.promotional_link))
                startActivity(intent)
            }
            bind.btCross.setSafeOnClickListener { dialogPromotion!!.dismiss() }
        }
        // Neither an outside tap nor Back closes it; only the buttons can.
        dialogPromotion!!.setCanceledOnTouchOutside(false)
        dialogPromotion!!.setCancelable(false)
        dialogPromotion!!.show()
    }

    /**
     * Shows the low-balance prompt, which cannot be cancelled, and records showLowBalance = true
     * while it is being built.
     */
    internal fun dialogLowBalance() {
        dialogLowBalance = Dialog(requireContext(), R.style.CustomDialog)
        val bind = DataBindingUtil.inflate<DialogLowBalanceBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_low_balance,
            null,
            false
        )
        dialogLowBalance!!.setContentView(bind.root)
        dialogLowBalance!!.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogLowBalance!!.window?.setGravity(Gravity.CENTER)
        // Saved before the user responds, so the flag is set whichever button is chosen.
        sharedPref.saveData("showLowBalance", true)
        bind.btRecharge.setSafeOnClickListener {
            // Dismissed before navigating, so the dialog is not left over the deposit screen.
            dialogLowBalance!!.dismiss()
            findNavController().navigate(HomeFragmentDirections.actionHomeToDepositMoney(""))
        }
        bind.rechargeLater.setSafeOnClickListener { dialogLowBalance!!.dismiss() }
        dialogLowBalance!!.setCanceledOnTouchOutside(false)
        dialogLowBalance!!.setCancelable(false)
        dialogLowBalance!!.show()
    }

    @SuppressLint("SetTextI18n")
    private fun dialogGameDetails(gameName: String, gameList: ArrayList<GameInfo?>) {
        dialogGameDetails = Dialog(requireContext(), R.style.CustomDialog)
        val bind = DataBindingUtil.inflate<DialogGameDetailsBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_game_details,
            null,
            false
        )
        dialogGameDetails!!.setContentView(bind.root)
        dialogGameDetails!!.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogGameDetails!!.window?.setGravity(Gravity.CENTER)
        bind.gameName.text = gameName
        bind.btLogout.setSafeOnClickListener { dialogGameDetails!!.dismiss() }
        bind.cross.setSafeOnClickListener { dialogGameDetails!!.dismiss() }
        bind.rvGameTime.adapter = GameTimeListAdapter(
            bind.rvGameTime.context,
            gameList
        ) { _, _ -> }.also { gameTimeListAdapter = it }
        dialogGameDetails!!.setCanceledOnTouchOutside(false)
        dialogGameDetails!!.setCancelable(false)
        dialogGameDetails!!.show()
    }

    @SuppressLint("ServiceCast")
    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first start and returns from other screens, so the
        // data is refreshed each time the screen becomes active; results come back through the
        // flows collected in handleResponse.
        viewModel.getHomeData(
            sharedPref.getData("ACCESS_TOKEN", "").toString(),
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.toString()
        )

        // startBannerAutoSlide does nothing here until setupBanners has stored two or more
        // banners.
        startActionBorderAnimation()
        startBannerAutoSlide()
    }

    override fun onPause() {
        super.onPause()
        // Sliding stops while the screen is not resumed, so no scroll runs offscreen.
        stopBannerAutoSlide()
    }

    override fun onDestroyView() {
        // The next view has a new RecyclerView, so it needs a fresh snap helper, touch listener
        // and dots listener, and a full rebuild whatever the key.
        stopBannerAutoSlide()
        lastBannerKey = null
        bannerSnapAttached = false
        // The old dots listener is dropped rather than removed, since its RecyclerView goes away
        // with the view.
        bannerDotsListener = null
        bannerTouchAttached = false
        super.onDestroyView()
        // Cleared last, so the fragment keeps no reference to the destroyed view tree; binding
        // throws from here until the next onCreateView.
        _binding = null
    }
}
