package com.renravex.app.ui.loto

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.renravex.app.R
import com.renravex.app.base.BaseActivity
import com.renravex.app.databinding.ActivityLotoBinding
import com.renravex.app.response.loto.LotoHomeData
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.AppUtil
import com.renravex.app.utils.setSafeOnClickListener
import com.renravex.app.utils.custom.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Loto screen: a 0–9 digit board with a result wheel, a round timer, recent results
 * and Results / History tabs. Staged bets are shown on the numbers until placed.
 */
@AndroidEntryPoint
class LotoActivity : Hilt_LotoActivity() {

    private lateinit var binding: ActivityLotoBinding
    private val viewModel: LotoViewModel by viewModels()

    private lateinit var digitAdapter: LotoDigitAdapter
    internal val resultAdapter = LotoResultAdapter() // column count applied in setupTabs()
    private val RESULT_COLS = 4 // fixed number of columns in the Results grid
    internal val historyAdapter = LotoHistoryAdapter()

    // staged = digits selected this session (digit -> amount), shown on the board
    internal val staged = linkedMapOf<Int, Double>()
    // placed = bets actually committed for the current round (filled from server)
    private val placedNow = linkedMapOf<Int, Double>()
    private var currentRound = ""

    internal var activeTab = 0 // 0 = Results, 1 = History
    private var payoutRate = 10.0 // payout multiplier (10 => "10=100/-")
    private var minBet = 10.0 // min_bet from the server — floor for any bet amount
    private var timer: CountDownTimer? = null

    // Cached last home payload, painted instantly with a locally-counted timer on the
    // next open so you never stare at a zero board while the network call is in flight.
    private val lotoCache: SharedPreferences by lazy {
        getSharedPreferences("loto_cache", MODE_PRIVATE)
    }

    // Auto-poll until a pending round's result lands so the ball drops as soon as it's ready.
    private var pendingPollRunning = false

    // True while the board still shows cached (locally-ticking) data and no response
    // carrying my_bets has arrived yet.
    private var showingCached = false

    // Betting-open flag; set from is_enabled and bet_seconds_left.
    private var betOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupDigits()
        setupTabs()
        setupClicks()
        setupWheelLogo()
        observe()
        // Paint the last-seen round instantly (locally ticking), then refresh in background.
        showCachedHome()
        viewModel.loadHome()
        viewModel.loadResults()
    }

    // ---- instant open: cache the best-known state and make the next open feel live ----

    private fun cacheHome(data: LotoHomeData) {
        try {
            lotoCache.edit()
                .putString("json", Gson().toJson(data))
                .putLong("at", System.currentTimeMillis())
                .apply()
        } catch (_: Exception) {
        }
    }

    /** Paint a locally-ticking preview of the last-seen round the instant Loto opens,
     *  so you never stare at a zero board while the network call is in flight. The real
     *  [applyHome] result fires right after and reconciles it. The timer is counted down
     *  from the cached absolute seconds using wall-clock elapsed, so it never drifts. */
    private fun showCachedHome() {
        try {
            val raw = lotoCache.getString("json", null) ?: return
            val at = lotoCache.getLong("at", 0L)
            val elapsed = (System.currentTimeMillis() - at) / 1000L
            // A negative elapsed means the clock moved backwards. Over 180 s the cached countdown
            // is not worth showing.
            if (elapsed < 0 || elapsed > 180L) return // too stale for a meaningful countdown
            val data = Gson().fromJson(raw, LotoHomeData::class.java) ?: return
            // Example: a cached seconds_left of 95 opened 30 s later gives 65.
            val secondsLeft = (data.seconds_left?.toLongOrNull() ?: 0L) - elapsed
            // Only a genuine in-progress round is worth previewing; at/near zero the
            // round has just drawn, so leave it to the network response.
            if (secondsLeft <= 1L) return
            val betSecondsLeft =
                ((data.bet_seconds_left?.toLongOrNull() ?: 0L) - elapsed).coerceAtLeast(0L)
            // Prevent a stale cached my_bets from being painted — the real applyHome
            // owns my_bets + the BET balls.
            val preview = data.copy(
                seconds_left = secondsLeft.toString(),
                bet_seconds_left = betSecondsLeft.toString(),
                my_bets = null
            )
            // Set before applyHome so the next real response knows the board holds preview data.
            showingCached = true
            applyHome(preview)
        } catch (_: Exception) {
        }
    }

    /** Inscribe the app logo in the wheel's centre hub. Sized from the wheel's own
     *  inner hub (post-layout) so it scales with the wheel. */
    private fun setupWheelLogo() {
        // Posted so it runs after the wheel is laid out. Before layout the hub size reads as zero
        // or less, and the logo is then left unsized and unloaded.
        binding.wheel.post {
            val size = binding.wheel.hubInnerSizePx()
            if (size <= 0) return@post
            binding.ivWheelLogo.updateLayoutParams<ViewGroup.LayoutParams> {
                width = size
                height = size
            }
            Glide.with(this)
                .load(R.drawable.app_logo)
                .into(binding.ivWheelLogo)
        }
    }

    /** Shows a result popup with the drawn ball (its colour) plus the round label,
     *  then fades it out after 3 seconds. */
    private fun showResultPopup(digit: Int, roundCode: String) {
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(LotoWheelView.sliceColor(digit))
            setStroke(resources.getDimensionPixelSize(R.dimen._4sdp), getColor(R.color.white))
        }
        binding.txtResultDigit.background = bg
        binding.txtResultDigit.text = digit.toString()
        binding.txtResultRound.text = "Round $roundCode"

        binding.resultOverlay.alpha = 0f
        binding.resultOverlay.visibility = View.VISIBLE
        binding.resultOverlay.animate().alpha(1f).setDuration(250).start()
        binding.txtResultDigit.scaleX = 0.4f
        binding.txtResultDigit.scaleY = 0.4f
        binding.txtResultDigit.animate().scaleX(1f).scaleY(1f)
            .setDuration(420).setInterpolator(OvershootInterpolator()).start()

        // The overlay stays fully shown for 3000 ms from the call, then fades over 250 ms. It is
        // hidden (GONE) only when the fade ends.
        binding.resultOverlay.postDelayed({
            binding.resultOverlay.animate().alpha(0f).setDuration(250)
                .withEndAction {
                    binding.resultOverlay.visibility = View.GONE
                }.start()
        }, 3000)
    }

    // ---- digit board ----

    private fun setupDigits() {
        digitAdapter = LotoDigitAdapter(
            { onDigitTapped(it) },
            { onDigitLongPressed(it) }
        )
        // 0..9 as a 5-column grid: two rows.
        binding.rvDigits.layoutManager = GridLayoutManager(this, 5)
        binding.rvDigits.adapter = digitAdapter
        binding.rvDigits.isNestedScrollingEnabled = false
    }

    // ---- results / history tabs ----

    private fun setupTabs() {
        // Results defaults to the 4-column grid; History swaps to a list when tapped.
        binding.rvTab.layoutManager = GridLayoutManager(this, RESULT_COLS)
        binding.rvTab.adapter = resultAdapter
        showTab(0)
    }

    // ---- ui ----

    private fun setupClicks() {
        binding.ivBack.setSafeOnClickListener { finish() }
        binding.refresh.setSafeOnClickListener {
            showLoading()
            viewModel.loadHome()
            viewModel.loadResults()
            if (activeTab == 1) viewModel.loadHistory()
        }
        binding.notification.setSafeOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP returns to a HomeActivity already in the task and drops
            // what sits above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }

        // Amount chips — tap to fill the quick-bet amount, then tap digits on the board.
        binding.chip10.setOnClickListener { setAmount("10") }
        binding.chip30.setOnClickListener { setAmount("30") }
        binding.chip50.setOnClickListener { setAmount("50") }
        binding.chip100.setOnClickListener { setAmount("100") }

        // Group selectors — add the whole group to the pick (tap again to undo that group).
        binding.btLow.setOnClickListener { toggleGroup(GROUP_LOW) }
        binding.btHigh.setOnClickListener { toggleGroup(GROUP_HIGH) }
        binding.btJor.setOnClickListener { toggleGroup(GROUP_JOR) }
        binding.btBijor.setOnClickListener { toggleGroup(GROUP_BIJOR) }
        binding.btAll.setOnClickListener { toggleGroup(GROUP_ALL) }

        // When the amount field takes focus or is tapped, scroll it — and the Place Bet
        // button under it — up so they stay visible above the keyboard.
        binding.edtAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scrollPlaceBetIntoView()
        }
        binding.edtAmount.setOnClickListener { scrollPlaceBetIntoView() }

        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { highlightChips() }
        })

        binding.tabResults.setOnClickListener { showTab(0) }
        binding.tabHistory.setOnClickListener { showTab(1) }

        binding.btClear.setOnClickListener {
            staged.clear()
            digitAdapter.setStaged(staged)
            updateSelectionInfo()
        }
        binding.btPlaceBet.setSafeOnClickListener { placeBet() }
    }

    /** Scrolls the Place Bet button into the visible area — call when the amount field
     *  takes focus, so the keyboard doesn't hide it. */
    private fun scrollPlaceBetIntoView() {
        // The 300 ms delay gives the keyboard time to resize the scroll view. The target is the
        // button's bottom past the visible height plus a small margin. It scrolls only when the
        // button is below the fold (target > 0).
        binding.scrollMain.postDelayed({
            val target = binding.btPlaceBet.bottom - binding.scrollMain.height +
                resources.getDimensionPixelSize(R.dimen._10sdp)
            if (target > 0) binding.scrollMain.smoothScrollTo(0, target)
        }, 300)
    }

    private fun setAmount(value: String) {
        binding.edtAmount.setText(value)
        binding.edtAmount.setSelection(value.length)
    }

    /** Selects whichever amount chip matches the typed value; deselects the rest. */
    private fun highlightChips() {
        val current = binding.edtAmount.text.toString().trim()
        val chips = listOf(
            binding.chip10 to "10", binding.chip30 to "30",
            binding.chip50 to "50", binding.chip100 to "100"
        )
        for ((chip, value) in chips) {
            val on = current == value
            chip.isSelected = on
            chip.setTextColor(getColor(if (on) R.color.white else R.color.rf_text))
        }
    }

    private fun toggleGroup(group: List<Int>) {
        if (!betOpen) {
            AppUtil.showAlertDialog(this, "Betting is closed for this round. Please wait for the next one.", "Alert")
            return
        }
        // A group is removed only when every one of its digits is staged. Removal also drops
        // amounts added by single taps. With a partial overlap, the step is added on top of what
        // those digits already hold.
        val allStaged = group.all { it in staged }
        if (allStaged) {
            group.forEach { staged.remove(it) }
        } else {
            val step = currentStep()
            group.forEach { staged[it] = (staged[it] ?: 0.0) + step }
        }
        digitAdapter.setStaged(staged)
        updateSelectionInfo()
    }

    private fun refreshGroupButtons() {
        // Each group lights only when it is the ACTIVE selection — i.e. every digit in
        // that group is staged. Otherwise it sits in its default state.
        binding.btLow.isSelected = staged.isNotEmpty() && GROUP_LOW.all { it in staged }
        binding.btHigh.isSelected = staged.isNotEmpty() && GROUP_HIGH.all { it in staged }
        binding.btJor.isSelected = staged.isNotEmpty() && GROUP_JOR.all { it in staged }
        binding.btBijor.isSelected = staged.isNotEmpty() && GROUP_BIJOR.all { it in staged }
        binding.btAll.isSelected = staged.isNotEmpty() && GROUP_ALL.all { it in staged }
        val on = getColor(R.color.white)
        val off = getColor(R.color.rf_loto)
        binding.btLow.setTextColor(if (binding.btLow.isSelected) on else off)
        binding.btHigh.setTextColor(if (binding.btHigh.isSelected) on else off)
        binding.btJor.setTextColor(if (binding.btJor.isSelected) on else off)
        binding.btBijor.setTextColor(if (binding.btBijor.isSelected) on else off)
        binding.btAll.setTextColor(if (binding.btAll.isSelected) on else off)
    }

    private fun showTab(tab: Int) {
        activeTab = tab
        if (tab == 0) {
            binding.tabResults.setBackgroundResource(R.drawable.rf_loto_tab_on)
            binding.tabResults.setTextColor(getColor(R.color.white))
            binding.tabHistory.setBackgroundResource(android.R.color.transparent)
            binding.tabHistory.setTextColor(getColor(R.color.rf_text_muted))
            // Results renders as a 4-column grid.
            binding.rvTab.layoutManager = GridLayoutManager(this, RESULT_COLS)
            binding.rvTab.adapter = resultAdapter
            binding.txtResultDate.isVisible = true
            viewModel.loadResults()
        } else {
            binding.tabHistory.setBackgroundResource(R.drawable.rf_loto_tab_on)
            binding.tabHistory.setTextColor(getColor(R.color.white))
            binding.tabResults.setBackgroundResource(android.R.color.transparent)
            binding.tabResults.setTextColor(getColor(R.color.rf_text_muted))
            // History is a vertical list of played bets.
            binding.rvTab.layoutManager = LinearLayoutManager(this)
            binding.rvTab.adapter = historyAdapter
            binding.txtResultDate.isVisible = false
            viewModel.loadHistory()
        }
        refreshEmptyState()
    }

    internal fun refreshEmptyState() {
        // This reads whichever adapter is attached, so callers refresh only when their tab is the
        // active one.
        val count = binding.rvTab.adapter?.itemCount ?: 0
        binding.txtEmpty.isVisible = count == 0
        binding.txtEmpty.text = if (activeTab == 0) "No results yet" else "You have not played yet"
    }

    // ---- betting ----

    private fun currentStep(): Double {
        // Amount typed or chosen; clamp to the minimum (won't allow below it).
        val v = binding.edtAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        // Empty, blank or unparseable input counts as 0 and clamps up. The field is rewritten to
        // the minimum, which re-runs highlightChips through the text watcher. Example: minBet 10
        // and "5" typed gives 10 and sets the field to the minimum.
        return if (v >= minBet) v else { setAmount(LotoFormat.money(minBet)); minBet }
    }

    private fun onDigitTapped(digit: Int) {
        // Don't let users stage after betting has closed for this round.
        if (!betOpen) {
            AppUtil.showAlertDialog(this, "Betting is closed for this round. Please wait for the next one.", "Alert")
            return
        }
        val step = currentStep()
        // Tap once to put the amount on that number. Tap the same number again to put an
        // ADDITIONAL amount on it — repeat as many times as you want.
        staged[digit] = (staged[digit] ?: 0.0) + step
        digitAdapter.setStaged(staged)
        updateSelectionInfo()
    }

    private fun onDigitLongPressed(digit: Int) {
        // remove returns null when the digit had nothing staged, so nothing is redrawn.
        if (staged.remove(digit) != null) {
            digitAdapter.setStaged(staged)
            updateSelectionInfo()
        }
    }

    // ---- live selection feedback (under the digit board) ----

    internal fun updateSelectionInfo() {
        refreshGroupButtons()
        if (staged.isEmpty()) {
            binding.btClear.isVisible = false
            binding.txtSelectionInfo.setTextColor(getColor(R.color.rf_text_muted))
            val already = placedNow.values.sum()
            binding.txtSelectionInfo.text = if (already > 0)
                "Already placed this round ${LotoFormat.money(already)}  ·  tap a number to bet more"
            else
                "Tap a number to add ${LotoFormat.money(minBet)}  ·  tap again to add more"
            return
        }
        binding.btClear.isVisible = true
        val selTotal = staged.values.sum()
        val nums = staged.keys.sorted().joinToString(", ")
        val cMuted = getColor(R.color.rf_text_muted)
        val cGreen = 0xFF15803D.toInt()
        val cAmber = 0xFFB45309.toInt()
        val built = SpannableStringBuilder()
        fun seg(s: String, color: Int, bold: Boolean) {
            val start = built.length
            built.append(s)
            built.setSpan(ForegroundColorSpan(color), start, built.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) built.setSpan(StyleSpan(Typeface.BOLD), start, built.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        seg("Selected ", cMuted, false)
        seg(nums, 0xFF1D4ED8.toInt(), true)
        seg("   ·   Total ", cMuted, false)
        seg(LotoFormat.money(selTotal), cGreen, true)
        val already = placedNow.values.sum()
        if (already > 0) {
            seg("   ·   already ", cMuted, false)
            seg(LotoFormat.money(already), cAmber, true)
        }
        binding.txtSelectionInfo.text = built
    }

    private fun placeBet() {
        if (!betOpen) {
            AppUtil.showAlertDialog(this, "Betting is closed for this round. Please wait for the next one.", "Alert")
            return
        }
        if (staged.isEmpty()) { AppUtil.showAlertDialog(this,"Please select at least one number","Alert"); return }
        // HashMap copies the map, so clearing staged after a success can't change what was handed
        // to placeBet.
        viewModel.placeBet(HashMap(staged))
    }

    private fun observe() {
        lifecycleScope.launchWhenStarted {
            viewModel.homeState.collect {
                // Ends the refresh button's loading once the call is over.
                if (it !is LotoViewModel.HomeState.Loading || !it.isLoading) hideLoading()
                when (it) {
                    is LotoViewModel.HomeState.Success -> applyHome(it.data)
                    else -> {
                        // keep whatever data we have (cache / prior fetch) — no reset to 0
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.betState.collect {
                when (it) {
                    is LotoViewModel.BetState.Success -> {
                        AppUtil.showAlertDialog(this@LotoActivity, it.message, "Success")
                        // Staged picks are cleared only on success. On an error they stay so the
                        // bet can be retried as is.
                        staged.clear()
                        digitAdapter.setStaged(staged)
                        updateSelectionInfo()
                        viewModel.loadHome() // refresh balance + my-bets
                        viewModel.loadResults()
                        if (activeTab == 1) viewModel.loadHistory()
                    }
                    is LotoViewModel.BetState.Error -> {
                        AppUtil.showAlertDialog(this@LotoActivity, it.message, "Alert")
                    }
                    else -> { }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.resultsState.collect {
                resultAdapter.submitList(it)
                // Only the visible tab's empty label is refreshed, because refreshEmptyState reads
                // the attached adapter.
                if (activeTab == 0) refreshEmptyState()
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.resultDateState.collect {
                binding.txtResultDate.text = it
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.historyState.collect {
                historyAdapter.submitList(it)
                if (activeTab == 1) refreshEmptyState()
            }
        }
    }

    internal fun applyHome(data: LotoHomeData) {
        // A missing or unparseable value falls back to 10.0. Every response resets both fields, so
        // the server values always win.
        payoutRate = data.payout_rate?.toDoubleOrNull() ?: 10.0
        minBet = data.min_bet?.toDoubleOrNull() ?: 10.0
        binding.txtBalance.text = LotoFormat.money(data.wallet_balance)

        val roundCode = data.round_code ?: ""
        val sameRound = roundCode == currentRound
        val lastDigit = data.last_result?.toIntOrNull()

        // Leave cached mode on the first response that carries my_bets. If the round
        // changed meanwhile, settle the wheel on the last result and forget the
        // cached round so the new one is entered below without a spin.
        if (showingCached && data.my_bets != null) {
            // The preview carries my_bets = null, so a cached preview never clears this flag. Only
            // a real response can.
            showingCached = false
            if (!sameRound) {
                if (lastDigit != null) binding.wheel.settleAt(lastDigit)
                // Emptying currentRound makes the pending check below false, and the round is then
                // entered through the settle branch. Without this, a round that changed while the
                // app was closed would show DRAWING and spin for a round the user never watched.
                currentRound = ""
            }
        }

        // Entered only when a known round has been replaced by a new code but its result is
        // missing or still marked pending. The early return leaves currentRound, the staged picks
        // and the timer untouched. Each later response therefore still sees a changed round and
        // comes back here until the result arrives.
        if (!sameRound && currentRound.isNotEmpty() && (lastDigit == null || data.prev_pending == "1")) {
            // Round just closed; wait for the published result. While waiting,
            // show DRAWING / 00:00 and keep polling until the last result lands.
            binding.txtTimer.text = "00:00"
            binding.txtTimerLabel.text = "DRAWING"
            binding.txtTimerLabel.setTextColor(0xFFFFC400.toInt())
            binding.txtWinRate.text = "10=" + LotoFormat.money(10 * payoutRate) + "/-"
            // Every loadHome response in this state re-enters this branch. The flag keeps only one
            // poll loop alive.
            if (!pendingPollRunning) {
                pendingPollRunning = true
                var tries = 0 // poll up to 40 times, once a second
                // Capture the new round's code so polling stops once it has been applied.
                val myRound = roundCode
                lateinit var poll: Runnable
                poll = Runnable {
                    // Runnables posted on the root view can outlive the activity, so the loop
                    // checks for teardown itself.
                    if (isDestroyed || isFinishing) { pendingPollRunning = false; return@Runnable }
                    // The new round is now on screen → stop.
                    if (currentRound == myRound) { pendingPollRunning = false; return@Runnable }
                    viewModel.loadHome()
                    tries++
                    if (tries < 40) binding.root.postDelayed(poll, 1000)
                    else pendingPollRunning = false
                }
                // First poll after 800 ms, then every 1000 ms. The loop gives up after 40 loads,
                // about 40 s.
                binding.root.postDelayed(poll, 800)
            }
            return
        }

        if (!sameRound) {
            // we were pending on this exact round and its result just arrived → reveal it
            if (currentRound.isNotEmpty() && lastDigit != null) {
                // The label is built from the round that just closed. It must be taken before
                // currentRound is overwritten below.
                val rc = resultLabel(currentRound, data)
                // The end listener is set before the spin starts, so the popup shows for this
                // spin's result.
                binding.wheel.setOnSpinEnd { showResultPopup(it, rc) }
                binding.wheel.spinTo(lastDigit)
            } else if (lastDigit != null) {
                // Used on first entry, including the cached preview: the wheel settles on the last
                // result without a spin or popup.
                binding.wheel.settleAt(lastDigit)
            }
            currentRound = roundCode
            // a fresh round starts clean: empty selection, no stale bets from the old one
            staged.clear()
            digitAdapter.setStaged(staged)
            updateSelectionInfo()
        }

        // When round_short is missing, the last four characters of the round code are shown.
        binding.txtRoundInfo.text = "#" + (data.round_short ?: roundCode.takeLast(4))
        binding.txtWinRate.text = "10=" + LotoFormat.money(10 * payoutRate) + "/-"

        // Load the server's bets for this round into the placed lines; staged selection
        // stays separate. This runs on every response, so a bet just placed reappears
        // here right away.
        placedNow.clear()
        data.my_bets?.forEach {
            val d = it.digit?.toIntOrNull()
            val a = it.amount?.toDoubleOrNull()
            if (d != null && a != null) placedNow[d] = a
        }
        digitAdapter.setPlaced(placedNow)
        updateSelectionInfo()
        renderRecent(data)

        val seconds = data.seconds_left?.toLongOrNull() ?: 0L
        val betSeconds = data.bet_seconds_left?.toLongOrNull() ?: 0L
        // A missing is_enabled counts as enabled.
        startTimer(seconds, betSeconds, (data.is_enabled ?: "1") == "1")

        // Only cache payloads that carry the server's bets, so a later open can't show
        // a phantom stake.
        if (data.my_bets != null) cacheHome(data)
    }

    /** Renders the previous rounds' results in the compact ball row under the timer,
     *  followed by a dashed NEXT ball (next round in progress) of the same size and
     *  spacing as the number circles. */
    private fun renderRecent(data: LotoHomeData) {
        val row = binding.rowRecent
        row.removeAllViews()
        // The row is cleared first, so a null list leaves it empty, with no NEXT ball either. The
        // list is reversed so its first entry ends up rightmost.
        val results = data.recent_results?.reversed() ?: return
        val size = resources.getDimensionPixelSize(R.dimen._36sdp)
        val gap = resources.getDimensionPixelSize(R.dimen._5sdp)
        val stroke = resources.getDimensionPixelSize(R.dimen._2sdp)
        // oldest → newest left to right, so the freshly drawn number lands last.
        // Every ball has the same size; a white stroke marks the newest one.
        val newest = results.lastIndex
        results.forEachIndexed { i, r ->
            val digit = r.digit?.toIntOrNull() ?: 0
            val ball = CustomTextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                    .apply { if (i != 0) marginStart = gap }
                gravity = android.view.Gravity.CENTER
                text = r.digit ?: "-"
                textSize = 27f
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(getColor(R.color.white))
                setShadowLayer(4f, 0f, 1.5f, 0x66000000)
                val isNewest = i == newest
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(LotoWheelView.sliceColor(digit))
                    if (isNewest) setStroke(stroke, getColor(R.color.white))
                }
            }
            row.addView(ball)
        }
        // the dashed next-draw marker is the end of the set: in-progress, no number yet
        row.addView(nextResultBall(size, gap, if (results.isEmpty()) 0 else gap))
        // Jump the strip to its right end so the newest ball is the one on screen.
        binding.recentScroll.post { binding.recentScroll.fullScroll(View.FOCUS_RIGHT) }
    }

    private fun nextResultBall(size: Int, gap: Int, startMargin: Int): View {
        // The dashed marker has the same box as the number balls, so it continues
        // the row with the same spacing.
        val frame = FrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { marginStart = startMargin }
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFFEDF2F9.toInt())
                // The dash length is half the gap and the space between dashes is a third of it.
                setStroke(resources.getDimensionPixelSize(R.dimen._1sdp), 0xFF9CB6D6.toInt(),
                    gap / 2f, gap / 3f)
            }
        }
        val label = TextView(this).apply {
            text = "NEXT"
            gravity = android.view.Gravity.CENTER
            setTextColor(0xFF5B7794.toInt())
            textSize = 9f
            setTypeface(typeface, Typeface.BOLD)
            letterSpacing = 0.06f
            includeFontPadding = false
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER)
        }
        frame.addView(label)
        return frame
    }

    private fun startTimer(secondsLeft: Long, betSecondsLeft: Long, enabled: Boolean) {
        // The old timer is cancelled first so two countdowns never tick into the same views.
        timer?.cancel()
        // Betting is open only while the game is enabled and the bet window has time left.
        betOpen = enabled && betSecondsLeft > 0
        updateBetButton()
        // Count down locally from the server-reported time, second by second.
        timer = object : CountDownTimer(secondsLeft * 1000L + 400L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000L
                binding.txtTimer.text = String.format("%02d:%02d", s / 60, s % 60)
                // The bet window is derived from this countdown.
                val betLeft = betSecondsLeft - (secondsLeft - s)
                val open = enabled && betLeft > 0
                if (open != betOpen) {
                    betOpen = open
                    updateBetButton()
                }
                if (!betOpen) {
                    binding.txtTimerLabel.text = "GAME CLOSED"
                    binding.txtTimerLabel.setTextColor(0xFFFFC400.toInt())
                } else {
                    binding.txtTimerLabel.text = "NEXT RESULT"
                    binding.txtTimerLabel.setTextColor(0xFF8FB4E0.toInt())
                }
            }
            override fun onFinish() {
                binding.txtTimer.text = "00:00"
                // Round closed → freeze, show DRAWING, and poll until the round advances
                // or the tries run out.
                betOpen = false
                updateBetButton()
                binding.txtTimerLabel.text = "DRAWING"
                binding.txtTimerLabel.setTextColor(0xFFFFC400.toInt())
                // The loop stops once a response has moved currentRound away from this round.
                val myRound = currentRound
                var tries = 0
                lateinit var poll: Runnable
                poll = Runnable {
                    if (isDestroyed || isFinishing) return@Runnable
                    // The round already advanced → refresh results (and History if open) and stop.
                    if (currentRound != myRound) {
                        viewModel.loadResults()
                        if (activeTab == 1) viewModel.loadHistory()
                        return@Runnable
                    }
                    viewModel.loadHome()
                    tries++
                    if (tries < 12) {
                        // Timeline: first load at 400 ms, eleven more 700 ms apart, then twenty at
                        // 2000 ms. After 32 loads it gives up, about 48 s in (400 + 11·700 +
                        // 20·2000 ms).
                        binding.root.postDelayed(poll, 700)        // fast at first
                    } else if (tries < 32) {
                        binding.root.postDelayed(poll, 2000)       // then back off
                    } else {
                        // give up (history may have changed too)
                        viewModel.loadResults()
                        if (activeTab == 1) viewModel.loadHistory()
                    }
                }
                binding.root.postDelayed(poll, 400)
            }
        }.start()
    }

    private fun updateBetButton() {
        binding.btPlaceBet.isEnabled = betOpen
        binding.btPlaceBet.alpha = if (betOpen) 1f else 0.5f
        binding.btPlaceBet.text = if (betOpen) "PLACE BET" else "BETTING CLOSED"
    }

    /** Label for a round: the previous round index (from round_short) and the round's
     *  time — from recent_results, else parsed from the code's last four digits (HHmm) —
     *  joined with a dot. */
    private fun resultLabel(code: String, data: LotoHomeData): String {
        val time = data.recent_results?.firstOrNull { it.round_code == code }?.time
            .takeUnless { it.isNullOrBlank() }
            ?: try {
                // The code's last four characters are read as HHmm, e.g. "…1430" → "02:30 PM". A
                // null or failed parse leaves the time empty.
                val parsedTime = SimpleDateFormat("HHmm", Locale.US).parse(code.takeLast(4))!!
                SimpleDateFormat("hh:mm a", Locale.US).format(parsedTime)
            } catch (_: Exception) { "" }
        val ri = data.round_short?.toIntOrNull()
        // round_short belongs to the new round, so the closed one is shown as one less. Example:
        // "12" → "#0011". A missing value, or one of 0 or less, gives no index.
        val rs = if (ri != null && ri > 0) String.format(Locale.US, "#%04d", ri - 1) else ""
        // Empty parts are dropped. With neither part present, the label is an empty string.
        return listOf(rs, time).filter { it.isNotEmpty() }.joinToString("  ·  ")
    }

    override fun onDestroy() {
        // The timer is cancelled so onFinish can't start a poll loop after teardown.
        timer?.cancel(); timer = null
        super.onDestroy()
    }

    companion object {
        // Digit groups for the digits 0–9: Low 1–5, High 6–9+0, Jor(even) 0,2,4,6,8,
        // Bijor(odd) 1,3,5,7,9, All 0–9. The built-in staging adds an amount per tap so
        // a number can be tapped repeatedly to add more.
        private val GROUP_LOW = listOf(1, 2, 3, 4, 5)
        private val GROUP_HIGH = listOf(6, 7, 8, 9, 0)
        private val GROUP_JOR = listOf(0, 2, 4, 6, 8)
        private val GROUP_BIJOR = listOf(1, 3, 5, 7, 9)
        private val GROUP_ALL = (0..9).toList()
    }
}
