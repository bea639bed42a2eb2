/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException when none
 * are set.
 */
package com.renravex.app.ui.CPDPPlay

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
