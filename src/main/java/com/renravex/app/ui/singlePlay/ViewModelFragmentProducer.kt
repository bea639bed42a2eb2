/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.renravex.app.ui.singlePlay

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
