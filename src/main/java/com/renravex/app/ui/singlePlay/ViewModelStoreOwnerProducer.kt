/*
 * Calls the given producer and casts its result, throwing ClassCastException unless it is a
 * ViewModelStoreOwner.
 */
package com.renravex.app.ui.singlePlay

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
