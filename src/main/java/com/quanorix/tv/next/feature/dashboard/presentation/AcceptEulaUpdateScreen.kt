/*
 * Shows the EULA update prompt on top of a shared base screen. Accepting passes the decision to
 * the view model and returns to the previous screen. Once the view exists, the screen hides the
 * wizard step indicator and fills both texts from string resources.
 */
package com.quanorix.tv.next.feature.dashboard.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import com.quanorix.tv.next.main.presentation.view.WizardProgressIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AcceptEulaUpdateViewModel
import unnamed.ResourceUtils
import unnamed.TextFormatter

@AndroidEntryPoint
class AcceptEulaUpdateScreen : AcceptEulaUpdateScreenBase() {
    /**
     * ViewModel of this screen.
     */
    private val viewModel by viewModels<AcceptEulaUpdateViewModel>()

    override fun acceptEula() {
        viewModel.acceptEula()
        // Navigating up comes after the view model call, so the screen closes only once acceptance
        // has been handed over.
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide wizard step indicator
        view.findViewById<WizardProgressIndicatorView>(R.id.wizard_progress_indicator).visibility = View.GONE

        // The main message is a template that takes the first-part and second-part strings as its
        // two arguments, and the filled result is passed through TextFormatter before display.
        view.findViewById<TextView>(R.id.message_text).text = ResourceUtils.getString(R.string.eula_update_message_first_part).let {
            TextFormatter.format(
                ResourceUtils.getString(R.string.eula_update_message, it, ResourceUtils.getString(R.string.eula_update_message_second_part))
            )
        }

        view.findViewById<TextView>(R.id.secondary_text).text =
            ResourceUtils.getString(R.string.eula_update_secondary_text)
    }
}
