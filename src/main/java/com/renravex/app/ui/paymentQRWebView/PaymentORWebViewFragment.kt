/*
 * Builds the view from FragmentPaymentORWebViewBinding in onCreateView and drops the reference in
 * onDestroyView, so _binding is non-null only between those two calls; sharedPref is filled by
 * Hilt when the fragment attaches.
 */
package com.renravex.app.ui.paymentQRWebView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravex.app.databinding.FragmentPaymentORWebViewBinding
import com.renravex.app.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Inflates its binding, a WebView; no caller gives it a URL, so it loads nothing.
 */
@AndroidEntryPoint
class PaymentORWebViewFragment : Hilt_PaymentORWebViewFragment() {

    private var _binding: FragmentPaymentORWebViewBinding? = null

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentORWebViewBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the old view hierarchy be freed while the fragment object itself lives on, for
        // example on the back stack.
        _binding = null
    }
}
