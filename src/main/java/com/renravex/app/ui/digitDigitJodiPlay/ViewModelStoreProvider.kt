package com.renravex.app.ui.digitDigitJodiPlay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Reading the store forces ownerDelegate, so the owner is resolved on first store access.
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    // Lambda function to get the ViewModelStore associated with the lazily initialized ViewModelStoreOwner
    override fun invoke() = ownerDelegate.value.viewModelStore
}
