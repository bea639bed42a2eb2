/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one; a Fragment qualifies.
 */
package com.renravex.app.ui.addMoney

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<Any>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
