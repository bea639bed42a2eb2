/*
 * Declares a view model for the splash screen that receives a repository, a network helper and
 * saved state through constructor injection, yet defines no members of its own.
 */
package com.renravex.app.ui.splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renravex.app.repository.SplashRepository
import com.renravex.app.utils.NetworkHelper
import javax.inject.Inject

class SplashViewModel
@Inject
constructor(
    private val repository: SplashRepository,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : ViewModel()
