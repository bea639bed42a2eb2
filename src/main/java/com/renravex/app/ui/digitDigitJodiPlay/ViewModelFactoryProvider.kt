package com.renravex.app.ui.digitDigitJodiPlay

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * The owner's default factory is preferred. The fragment's own default factory is used only when
 * the owner does not implement HasDefaultViewModelProviderFactory.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    // Lambda function that determines and returns the Factory used to create ViewModels
    override fun invoke(): ViewModelProvider.Factory {
        // Try to retrieve a ViewModelProvider.Factory from ownerDelegate if it implements HasDefaultViewModelProviderFactory
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // If not available, fall back to a default ViewModelProvider.Factory of the fragment
            ?: fragment.defaultViewModelProviderFactory
    }
}
