package com.renravex.app.ui.gallery

import androidx.lifecycle.SavedStateHandle
import com.renravex.app.base.BaseViewModel
import com.renravex.app.utils.NetworkHelper
import com.renravex.app.utils.SharedPref
import com.renravex.app.utils.retrofit.Apis
import javax.inject.Inject

/**
 * Holds the shared view model dependencies and declares no body.
 */
class GalleryViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel()
