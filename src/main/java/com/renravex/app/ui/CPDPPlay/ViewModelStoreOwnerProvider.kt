/*
 * Calls ownerProducer and casts the result, throwing ClassCastException when it is not a
 * ViewModelStoreOwner.
 */
package com.renravex.app.ui.CPDPPlay

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
