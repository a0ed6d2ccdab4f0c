/*
 * A TV screen that takes a license key, checks that it is not blank, asks the view model to
 * activate it and shows the outcome. The input view uppercases and length-limits typing, and the
 * activate button runs validation before the activation call. The menu container and one shared
 * message panel take turns being visible: loading, success and error each rewrite the panel's
 * title, description, icon and button. From the error state the button returns to the menu; from
 * the success state it navigates up.
 */
package com.quanorix.tv.next.feature.licensing.presentation

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import com.quanorix.tv.next.main.presentation.view.MenuInputItemView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.ErrorMessages
import unnamed.IconResources
import unnamed.InputTextWatcher
import unnamed.MenuInputValidator
import unnamed.Mapper
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.ValidationResult

@AndroidEntryPoint
class LicenseKeyActivationScreen : BaseFragment(
    R.layout.license_key_activation_screen,
    R.layout.license_key_activation_content
) {

    /**
     * These lateinit fields are assigned in onViewCreated and setupInput, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var licenseKeyInputView: MenuInputItemView
    private lateinit var licenseKeyValidate: MenuInputValidator
    private lateinit var contentMessageView: View
    private lateinit var menuActionsContainerView: View
    private lateinit var activateButtonView: View

    private val viewModel: ActivationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentMessageView = view.findViewById(R.id.content_message)
        menuActionsContainerView = view.findViewById(R.id.menu_actions_container)
        licenseKeyInputView = view.findViewById(R.id.license_key_input)
        activateButtonView = view.findViewById(R.id.activate_button)

        activateButtonView.setOnClickListener { validateAndActivate() }

        // setupInput assigns licenseKeyValidate, which validateAndActivate reads, so it runs here
        // during view creation.
        setupInput()
        showActivateMenu()
    }

    private fun setupInput() {
        // AllCaps runs before LengthFilter, so typed letters are uppercased and anything past 24
        // characters is dropped; pasting 30 characters keeps the first 24.
        licenseKeyInputView.inputView.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(LICENSE_KEY_LENGTH)
        )
        licenseKeyInputView.inputView.hint = requireContext().getString(StringResources.license_key_hint)
        licenseKeyInputView.inputView.addTextChangedListener(
            InputTextWatcher()
        )

        // The mapper only rejects blank text, so a non-blank key shorter than 24 characters still
        // counts as valid and is sent.
        licenseKeyValidate = MenuInputValidator(
            licenseKeyInputView,
            Mapper<String> { s ->
                if (StringUtils.isBlank(s)) {
                    ValidationResult(
                        requireContext().getString(StringResources.license_key_required)
                    )
                } else {
                    ValidationResult.valid()
                }
            }
        )
    }

    private fun showActivateMenu() {
        contentMessageView.isVisible = false
        menuActionsContainerView.isVisible = true
        // Focus is moved to the button so remote D-pad navigation starts from a clickable view.
        activateButtonView.requestFocus()
    }

    private fun validateAndActivate() {
        // An invalid result shows its message on the input view and stops here, before the loading
        // panel appears.
        if (!licenseKeyValidate.validateAndShowError().isValid) {
            return
        }

        showLoading()
        // The observer is bound to viewLifecycleOwner, so results stop arriving once the
        // fragment's view is destroyed.
        viewModel.activateWithKey(licenseKeyInputView.text).observe(viewLifecycleOwner) {
            // A result code of 0 means the key was accepted
            if (it.resultCode == 0) {
                showSuccess()
            } else {
                showError(it.errorCode)
            }
        }
    }

    private fun showLoading() {
        menuActionsContainerView.isVisible = false
        contentMessageView.isVisible = true
        contentMessageView.findViewById<TextView>(R.id.content_message_title).text =
            requireContext().getString(StringResources.activation_progress_title)
        contentMessageView.findViewById<TextView>(R.id.content_message_description).text =
            requireContext().getString(StringResources.activation_progress_description)
        // The drawable is cast to AnimationDrawable and started explicitly, because frame
        // animations do not play on their own.
        contentMessageView.findViewById<ImageView>(R.id.content_message_icon).run {
            val drawable = ContextCompat.getDrawable(
                context,
                IconResources.activation_progress_animation
            ) as AnimationDrawable
            setImageDrawable(drawable)
            drawable.start()
        }
        // The click listener is cleared and the button hidden so that a listener left by a success
        // or error state cannot fire while loading.
        contentMessageView.findViewById<TextView>(R.id.content_message_button).apply {
            setOnClickListener(null)
            isVisible = false
        }
    }

    private fun showSuccess() {
        menuActionsContainerView.isVisible = false
        contentMessageView.isVisible = true
        contentMessageView.findViewById<TextView>(R.id.content_message_title).text =
            requireContext().getString(StringResources.activation_success_title)
        // The description is emptied so the progress text from showLoading does not remain.
        contentMessageView.findViewById<TextView>(R.id.content_message_description).text = ""
        contentMessageView.findViewById<ImageView>(R.id.content_message_icon)
            .setImageResource(IconResources.activation_success_icon)
        contentMessageView.findViewById<TextView>(R.id.content_message_button).apply {
            text = resources.getString(StringResources.activation_success_button)
            isVisible = true
            setOnClickListener { findNavController().navigateUp() }
            requestFocus()
        }
    }

    private fun showError(errorCode: Long) {
        menuActionsContainerView.isVisible = false
        contentMessageView.isVisible = true
        contentMessageView.findViewById<TextView>(R.id.content_message_title).text =
            ErrorMessages.getMessage(errorCode)
        // The error code is appended in hex, so code 255 yields "message (ff)"; a negative long
        // prints as 16 two's-complement hex digits.
        contentMessageView.findViewById<TextView>(R.id.content_message_description).text = StringUtils.format(
            "%s (%s)",
            requireContext().getString(
                ErrorMessages.getStringRes(
                    errorCode
                )
            ),
            java.lang.Long.toHexString(errorCode)
        )
        contentMessageView.findViewById<ImageView>(R.id.content_message_icon)
            .setImageResource(IconResources.activation_error_icon)
        contentMessageView.findViewById<TextView>(R.id.content_message_button).apply {
            text = resources.getString(StringResources.activation_error_button)
            isVisible = true
            // The input view is never cleared, so the user returns to the menu with the rejected
            // key still in place for editing.
            setOnClickListener { showActivateMenu() }
            requestFocus()
        }
    }

    companion object {
        /**
         * This is the maximum number of key characters that LengthFilter accepts.
         */
        private const val LICENSE_KEY_LENGTH = 24
    }
}
