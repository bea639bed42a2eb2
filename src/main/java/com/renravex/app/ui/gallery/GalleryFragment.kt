/*
 * Declares a screen on the fragment_gallery layout that receives SharedPref by injection and
 * obtains GalleryViewModel lazily, without using either of them here.
 */
package com.renravex.app.ui.gallery

import androidx.fragment.app.viewModels
import com.renravex.app.R
import com.renravex.app.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows only its title.
 */
@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(R.layout.fragment_gallery) {

    @Inject
    lateinit var sharedPref: SharedPref

    private val viewModel: GalleryViewModel by viewModels()
}
