package com.renravex.app.ui.digitDigitJodiPlay

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke; nothing is cached here.
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    // Lambda function that invokes the ownerProducer and returns a ViewModelStoreOwner instance
    override fun invoke() = ownerProducer()
}
