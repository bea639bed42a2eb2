/*
 * Returns the fragment given at construction on every call, without any lookup.
 */
package com.renravex.app.ui.CPDPPlay

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val viewModelsFragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
