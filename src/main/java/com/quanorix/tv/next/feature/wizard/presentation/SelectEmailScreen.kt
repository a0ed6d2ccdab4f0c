/*
 * Collects an email for activation and then moves on to license key entry. The account picker
 * comes first: it is launched through a result launcher registered in onCreate, and
 * onAccountResult either continues with the picked email or counts a failure. After two failures a
 * text field replaces the picker button. submitEmail reads that field or the email property,
 * depending on the same counter. A valid email is saved through the view model and passed on in
 * ActivationArgs.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountPicker
import unnamed.ActivationArgs
import unnamed.BaseWizardFragment
import unnamed.NavigationHelper
import unnamed.SelectEmailViewModel
import unnamed.StringUtils

@AndroidEntryPoint
class SelectEmailScreen : BaseWizardFragment(R.layout.new_fragment_select_email, R.layout.new_fragment_select_email_content) {
    lateinit var emailInput: EditText
    lateinit var continueBtn: View
    lateinit var emailSelectBtn: View
    /**
     * Counts picker results that gave no email. Two or more switches the screen to manual entry.
     */
    var failedAttempts = 0

    val viewModel: SelectEmailViewModel by viewModels()
    lateinit var accountLauncher: ActivityResultLauncher<Intent>

    /**
     * This is the address submitEmail checks while the manual field is hidden.
     */
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the fragment is created.
        accountLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onAccountResult(result)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The count is reset so a recreated view starts in picker mode, matching the hidden input
        // below.
        failedAttempts = 0

        emailInput = view.findViewById(R.id.et_email)
        continueBtn = view.findViewById(R.id.btn_continue)

        emailInput.isVisible = false

        view.findViewById<View>(R.id.btn_continue).setOnClickListener {
            submitEmail()
        }

        emailSelectBtn = view.findViewById(R.id.btn_select_email)
        emailSelectBtn.setOnClickListener {
            launchAccountPicker()
        }
    }

    private fun onAccountResult(activityResult: ActivityResult) {
        // A cancelled or otherwise non-OK result is treated the same as a result without an email.
        val selectedEmail = if (activityResult.resultCode == Activity.RESULT_OK) {
            AccountPicker.getEmailFromResult(activityResult.data)
        } else {
            null
        }

        if (selectedEmail == null) {
            failedAttempts += 1

            // After two picks without a result, switch to manual entry
            if (failedAttempts >= 2) {
                emailInput.isVisible = true
                emailSelectBtn.isGone = true
            }
        } else {
            proceedWithEmail(selectedEmail)
        }
    }

    /**
     * This is derived from the counter with the same threshold of 2 used in onAccountResult, so it
     * matches what is on screen.
     */
    val isEmailInputVisible: Boolean get() = failedAttempts >= 2

    fun proceedWithEmail(selectedEmail: String) {
        // The email is saved before navigating, and the args bundle also carries it to the next
        // screen.
        viewModel.saveEmail(selectedEmail)
        NavigationHelper.navigate(
            findNavController(),
            R.id.action_select_email_to_enter_license_key,
            R.id.enter_license_key_screen,
            ActivationArgs(selectedEmail).toBundle(),
        )
    }

    fun submitEmail() {
        val isVisible = isEmailInputVisible
        val email = if (isVisible) {
            emailInput.text.toString()
        } else {
            this.email
        }

        // An invalid address in manual mode focuses the field and asks for the soft keyboard; in
        // picker mode it reopens the picker.
        if (StringUtils.isValidEmail(email)) {
            proceedWithEmail(email)
        } else if (isVisible) {
            emailInput.requestFocus()
            val inputManager = emailInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT)
        } else {
            launchAccountPicker()
        }
    }

    private fun launchAccountPicker() {
        accountLauncher.launch(AccountPicker.buildIntent())
    }

    companion object
}
