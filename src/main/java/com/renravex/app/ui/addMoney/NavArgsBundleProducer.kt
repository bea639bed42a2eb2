/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException naming the
 * fragment when arguments are null.
 */
package com.renravex.app.ui.addMoney

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        checkNotNull(args) {
            "Fragment ${fragment} has null arguments"
        }
        return args
    }
}
