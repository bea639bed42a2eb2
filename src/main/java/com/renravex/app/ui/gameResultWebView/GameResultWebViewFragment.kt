/*
 * Shows two result pages in two stacked WebViews, one for the url argument and one for jUrl, under
 * a toolbar with wallet balance, notifications and a back button. onViewCreated gives both views
 * the same client setup and starts both loads, and the two buttons pick which view is active
 * through showingJori. Each client drives the spinner and the offline box only for the active
 * view, and records main-frame failures in failed so that onPageFinished does not reveal a broken
 * page. The OfflineScreen box appears when the device is offline or a load fails, and its retry
 * lambda reloads both pages. Every callback checks _binding first, because WebView callbacks can
 * arrive after the view is gone.
 */
package com.renravex.app.ui.gameResultWebView

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renravex.app.R
import com.renravex.app.databinding.FragmentGameResultWebViewBinding
import com.renravex.app.ui.home.HomeActivity
import com.renravex.app.utils.OfflineScreen
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameResultWebViewFragment : Hilt_GameResultWebViewFragment(R.layout.fragment_game_result_web_view) {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window
     * throws, which is why the callbacks test _binding instead.
     */
    private var _binding: FragmentGameResultWebViewBinding? = null
    private val binding get() = _binding!!

    private val navArgs by navArgs<GameResultWebViewFragmentArgs>()
    private var offline: OfflineScreen? = null
    // Whether the last main-frame load of each WebView ended in an error
    private val failed = HashMap<WebView, Boolean>()
    /**
     * Decides which view active() returns: false means the url page and true means the jUrl page.
     */
    private var showingJori = false

    @Inject lateinit var sharedPref: SharedPref

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBackPressed()
        setToolBarDetails()
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val homeActivity = activity as HomeActivity
        binding.notification.setSafeOnClickListener { homeActivity.navigateToNotificationPage() }
        binding.refresh.setSafeOnClickListener { homeActivity.refreshWalletBalance(binding.walletBal) }
        homeActivity.showNotificationCount(binding.notiCount)
        binding.title.text = navArgs.name

        Log.e("Link", "Single and Patti -->" + navArgs.url)
        Log.e("Link", "Jori -->" + navArgs.jUrl)

        // Created before the first load so that load() can show or hide the box. The trailing
        // lambda reloads both pages.
        offline = OfflineScreen(binding.offlineBox, resources.getColor(R.color.rf_blue, null), resources.getColor(R.color.rf_blue_dark, null)) { loadAll() }
        setupWeb(binding.web)
        setupWeb(binding.webJori)
        // Both pages start loading at once, but each button below loads its page again.
        loadAll()
        // Started after the first load and stopped in onDestroyView.
        offline?.watch()

        // The other view is hidden first. The chosen view stays invisible, because load() sets it
        // INVISIBLE, until its onPageFinished shows it. That happens only if the load did not
        // fail.
        binding.btReload.setSafeOnClickListener { Log.e("Click","And Load Digit & Patti==> " +navArgs.url); showingJori = false; binding.webJori.isVisible = false; load(binding.web, navArgs.url) }
        binding.btJoriResult.setSafeOnClickListener { Log.e("Click","And Load==> " +navArgs.jUrl); showingJori = true; binding.web.isVisible = false; load(binding.webJori, navArgs.jUrl) }

    }

    /**
     * The identity checks in the client compare against this to ignore events from the hidden
     * view.
     */
    private fun active(): WebView = if (showingJori) binding.webJori else binding.web

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWeb(web: WebView) {
        web.settings.loadsImagesAutomatically = true
        web.settings.javaScriptEnabled = true
        web.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        web.setBackgroundColor(Color.WHITE)
        web.isLongClickable = false
        web.setOnLongClickListener { true }
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Callbacks can still arrive after the view is destroyed; there is nothing to show then.
                if (_binding == null) return
                // Only the active view shows the spinner, and only while the offline box is not
                // covering the screen.
                if (web === active()) { if (offline?.isShown != true) showLoading() }
            }
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                if (_binding == null) return
                if (web === active()) hideLoading()
                // onPageFinished still fires after an error, so a failed page must stay hidden
                // here.
                if (failed[web] == true) return
                if (web === active() && offline?.isShown != true) web.isVisible = true
            }
            override fun onReceivedError(view: WebView, req: WebResourceRequest, e: WebResourceError) {
                if (_binding == null) return
                // Errors from images, scripts and other sub-resources are ignored. Only a failed
                // document load hides the page.
                if (!req.isForMainFrame) return
                failed[web] = true
                view.stopLoading()
                web.visibility = View.INVISIBLE
                // Passes the current connectivity result to show, whereas the HTTP error path
                // always passes true.
                if (web === active()) { hideLoading(); offline?.show(OfflineScreen.isOnline(requireContext())) }
            }
            override fun onReceivedHttpError(view: WebView, req: WebResourceRequest, r: WebResourceResponse) {
                if (_binding == null) return
                // Only server errors count: a 503 main-frame response hides the page, but a 404
                // page is still shown.
                if (req.isForMainFrame && r.statusCode >= 500) {
                    failed[web] = true
                    web.visibility = View.INVISIBLE
                    if (web === active()) { hideLoading(); offline?.show(true) }
                }
            }
        }
    }

    private fun load(web: WebView, url: String) {
        if (_binding == null) return
        // When offline, the view is hidden and the box is shown with false. failed is left
        // unchanged, and no request is made.
        if (!OfflineScreen.isOnline(requireContext())) { web.visibility = View.INVISIBLE; hideLoading(); offline?.show(false); return }
        // Reset before each load so that an earlier error does not keep the new page hidden in
        // onPageFinished.
        failed[web] = false
        offline?.hide()
        web.visibility = View.INVISIBLE
        // The argument is URL-decoded before loading, so %3A becomes a colon.
        web.loadUrl(Uri.decode(url))
    }

    private fun loadAll() {
        if (_binding == null) return
        if (!OfflineScreen.isOnline(requireContext())) { offline?.show(false); return }
        load(binding.web, navArgs.url)
        load(binding.webJori, navArgs.jUrl)
        // Sets the inactive view to GONE so that only the active one can appear once its page
        // finishes.
        if (showingJori) binding.web.isVisible = false else binding.webJori.isVisible = false
    }

    override fun onDestroyView() {
        // Stops the watcher before the binding is cleared so that it cannot trigger loadAll on
        // destroyed views.
        offline?.stop(); offline = null
        // The views of this binding are not used again.
        failed.clear()
        hideLoading()
        super.onDestroyView()
        // Cleared last, after the cleanup above has used the views.
        _binding = null
    }
    /**
     * Bound to viewLifecycleOwner, so the callback goes away with the view. Back always navigates
     * to home rather than popping the stack.
     */
    fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,   // Lifecycle-aware
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val action = GameResultWebViewFragmentDirections.actionWebViewToHome()
                    findNavController().navigate(action)
                }
            }
        )
    }
    private fun setToolBarDetails() {
        // Shows the last stored wallet balance, or an empty string when none is stored.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            val action = GameResultWebViewFragmentDirections.actionWebViewToHome()
            findNavController().navigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment returns the root for its container to
        // add.
        _binding = FragmentGameResultWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
