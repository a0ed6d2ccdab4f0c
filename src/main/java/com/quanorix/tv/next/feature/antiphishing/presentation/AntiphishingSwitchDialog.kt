/*
 * Dialog-styled fragment that confirms turning antiphishing on. Its confirm button sets the view
 * model's antiphishing flag to true and then pops the back stack to close the dialog. Dismissing
 * it any other way leaves the setting unchanged.
 */
package com.quanorix.tv.next.feature.antiphishing.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AntiphishingSettingsViewModel
import unnamed.HiltFragmentBase

@AndroidEntryPoint
class AntiphishingSwitchDialog : HiltFragmentBase(
    R.layout.antiphishing_switch_dialog,
) {

    private val viewModel: AntiphishingSettingsViewModel by viewModels()

    private fun onConfirmClick(view: View) {
        viewModel.setAntiphishingEnabled(true)
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate so that dialog_theme applies before the dialog and its
        // view are created.
        setStyle(STYLE_NORMAL, R.style.dialog_theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirm_button).setOnClickListener(::onConfirmClick)
    }
}
