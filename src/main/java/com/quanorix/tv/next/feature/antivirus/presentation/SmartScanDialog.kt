package com.quanorix.tv.next.feature.antivirus.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import unnamed.BaseDialogFragment
import unnamed.Layouts
import unnamed.SettingsViewModel
import unnamed.Styles
import unnamed.ViewIds

/**
 * The smart scan's dialog, which the antivirus settings open for a premium user: turns the smart
 * scan on or off in the settings' view model that the settings screen observes.
 */
class SmartScanDialog : BaseDialogFragment(Layouts.smartScanDialog) {

    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, Styles.dialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.smartScanOnButton).setOnClickListener { select(true) }
        view.findViewById<View>(ViewIds.smartScanOffButton).setOnClickListener { select(false) }
    }

    private fun select(enabled: Boolean) {
        viewModel.setNotificationEnabled(enabled)
        findNavController().popBackStack()
    }
}
