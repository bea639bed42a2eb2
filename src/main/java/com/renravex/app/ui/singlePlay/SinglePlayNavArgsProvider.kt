/*
 * Returns the fragment's arguments bundle when asked, and throws IllegalStateException if the
 * fragment has none.
 */
package com.renravex.app.ui.singlePlay

import android.os.Bundle

import androidx.fragment.app.Fragment

class SinglePlayNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
