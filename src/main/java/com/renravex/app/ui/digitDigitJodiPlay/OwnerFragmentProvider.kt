package com.renravex.app.ui.digitDigitJodiPlay

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment it was built with.
 */
class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    // Lambda function to return the fragment instance
    override fun invoke() = fragment
}
