/*
 * Turns each profile state into actions on the HomeFragment it was built with, using that
 * fragment's loader, sharedPref, alerts and logout, and refreshes the drawer only when the host is
 * a HomeActivity. It must collect only while the fragment is attached, because the failure branch
 * calls requireContext.
 */
package com.renravex.app.ui.home

import com.renravex.app.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the saved profile (name, mobile, picture) in step with the server after each home load
 * and refreshes the drawer header from it.
 */
class ProfileDetailsStateCollector(private val homeFragment: HomeFragment) : FlowCollector<HomeViewModel.ProfileDetailsStates> {

    override suspend fun emit(value: HomeViewModel.ProfileDetailsStates) {
        when (value) {
            is HomeViewModel.ProfileDetailsStates.Loading -> {
                // The profile reloads behind an already shown home screen, so no spinner is shown.
                if (!value.isLoading) homeFragment.hideLoading()
            }

            is HomeViewModel.ProfileDetailsStates.Success -> {
                homeFragment.hideLoading()
                // Both !! rely on getProfileDetails emitting Success only when response.data is
                // non-null.
                val profile = value.data!!.data!!
                // Trimmed first and last names are joined by one space with blanks dropped: " A "
                // with null gives "A", and "A" with "B" gives "A B".
                homeFragment.sharedPref.saveData(
                    "full_name",
                    listOf(profile.firstName.orEmpty().trim(), profile.lastName.orEmpty().trim())
                        .filter { it.isNotEmpty() }.joinToString(" ")
                )
                homeFragment.sharedPref.saveData("mobile_no", profile.mobile.orEmpty())
                homeFragment.sharedPref.saveData("profile_image", profile.profile_picture.orEmpty())
                (homeFragment.activity as? HomeActivity)?.updateUserDetails()
            }

            is HomeViewModel.ProfileDetailsStates.Failure -> {
                homeFragment.hideLoading()
                AppUtil.showAlertDialog(homeFragment.requireContext(), value.message, "Error")
                // Only these two exact messages also force a logout after the alert; any other
                // failure just shows the alert.
                if (value.message == "Authentication failed") {
                    homeFragment.forceLogout(homeFragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    homeFragment.forceLogout(homeFragment.sharedPref)
                }
            }

            is HomeViewModel.ProfileDetailsStates.NoInternet -> {
                homeFragment.hideLoading()
                homeFragment.showNoInternetAlert()
            }
        }
    }
}
