/*
 * Fragment screen that asks the user to allow accessibility access. The open-settings button
 * passes the view model an intent for EventBus.activityClass(), and the back button navigates up.
 * The screen pops itself off the back stack as soon as the view model's accessibility state
 * reports true.
 */
package com.quanorix.tv.next.feature.antiphishing.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AntiphishingSettingsViewModel
import unnamed.BaseFragment
import unnamed.EventBus

@AndroidEntryPoint
class AllowAccessibilityScreen : BaseFragment(
    R.layout.allow_accessibility_screen,
    R.layout.allow_accessibility_title,
) {

    private val viewModel: AntiphishingSettingsViewModel by viewModels()

    private fun onOpenSettingsClick(view: View) {
        viewModel.launchBackIntent(
            Intent(
                requireContext(),
                EventBus.activityClass(),
            ),
        )
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.open_settings_button).setOnClickListener(::onOpenSettingsClick)
        view.findViewById<View>(R.id.back_button).setOnClickListener(::onBackClick)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so popBackStack
        // only runs while the view exists. A false value leaves the screen in place.
        viewModel.getAccessibilityStateFlow().observe(viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
        }
    }
}
