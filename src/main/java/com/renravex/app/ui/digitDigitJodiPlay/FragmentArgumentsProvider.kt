package com.renravex.app.ui.digitDigitJodiPlay

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments Bundle. Invoking it while arguments are null throws
 * IllegalStateException.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    // Lambda function to get the arguments of the fragment
    override fun invoke(): Bundle {
        // Retrieve the arguments from the fragment
        val arguments = fragment.arguments
        // Throw an exception if the arguments are null
        checkNotNull(arguments) {
            "Fragment $fragment has null arguments"
        }
        return arguments
    }
}
