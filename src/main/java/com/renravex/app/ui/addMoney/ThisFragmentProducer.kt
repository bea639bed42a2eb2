/*
 * Returns the same fragment it was built with, each time it is invoked.
 */
package com.renravex.app.ui.addMoney

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
