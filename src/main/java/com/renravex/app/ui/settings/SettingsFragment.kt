/*
 * Creates its view from FragmentSettingsBinding and clears the reference when the view goes, while
 * sharedPref is filled by Hilt on attach.
 */
package com.renravex.app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renravex.app.databinding.FragmentSettingsBinding
import com.renravex.app.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Inflates its binding, an empty ConstraintLayout, and shows nothing else.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private var _binding: FragmentSettingsBinding? = null

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Created lazily on first read and scoped to this fragment, through the factory
     * Hilt_SettingsFragment supplies.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so they can be freed while the fragment stays.
        _binding = null
    }
}
