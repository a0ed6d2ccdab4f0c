/*
 * Offers two scan levels as buttons in a dialog. Either button writes its level, 1 or 2, to the
 * view model and then pops the dialog off the navigation back stack. The view model is scoped to
 * the host activity, so the value outlives the dialog and is shared with other fragments that use
 * the same activity-scoped view model.
 */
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

class ScanLevelPickerDialog : BaseDialogFragment(Layouts.scanLevelPickerDialog) {

    /**
     * activityViewModels returns the host activity's instance, not one owned by this dialog.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(STYLE_NORMAL, Styles.dialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(ViewIds.scanLevelOneButton).setOnClickListener(::onLevelOneClick)
        view.findViewById<View>(ViewIds.scanLevelTwoButton).setOnClickListener(::onLevelTwoClick)
    }

    private fun onLevelOneClick(v: View) {
        selectScanLevel(1)
    }

    private fun onLevelTwoClick(v: View) {
        selectScanLevel(2)
    }

    /**
     * The level is stored before the back-stack pop, so it is already set when the previous
     * destination resumes.
     */
    fun selectScanLevel(scanLevel: Int) {
        viewModel.setScanCount(scanLevel)
        findNavController().popBackStack()
    }
}
