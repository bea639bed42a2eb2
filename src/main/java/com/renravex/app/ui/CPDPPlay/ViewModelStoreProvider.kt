/*
 * Returns the view model store of the lazily resolved owner, which is resolved on this call if no
 * earlier access has done so.
 */
package com.renravex.app.ui.CPDPPlay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
