/*
 * Runs frontend activation as soon as the view exists, showing a spinner and then either moving to
 * the completed screen or showing an error with a retry button. startActivation first switches the
 * UI to progress, then subscribes to what activateFrontend returns, and each result goes through
 * handleResult. A result code of 0 navigates on, and any other code hands its separate error code
 * to showError. All four views are lateinit and bound in onViewCreated, so they must be set before
 * startActivation or the show methods run.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quanorix.tv.next.R
import com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel.Result as ActivationResult
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivationArgs
import unnamed.ActivationViewModel5
import unnamed.BaseWizardFragment
import unnamed.ErrorMessages
import unnamed.StringUtils

@AndroidEntryPoint
class ProductActivationScreen : BaseWizardFragment(R.layout.fragment_product_activation, R.layout.fragment_product_activation_content) {

    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var retryBtn: View

    private val stepViewModel: ActivationArgs by navArgs()
    private val activationViewModel: ActivationViewModel5 by viewModels()

    private fun handleResult(result: ActivationResult) {
        // Only resultCode is checked for success; the error text is built from errorCode, not from
        // resultCode.
        if (result.resultCode == 0) {
            findNavController().navigate(R.id.action_product_activation_screen_to_search_completed_screen)
        } else {
            showError(result.errorCode)
        }
    }

    private fun showProgress() {
        val context = requireContext()

        retryBtn.visibility = View.GONE
        titleView.text = context.getString(R.string.wizard_doing_initial_setup_title)
        descriptionView.text = context.getString(R.string.wizard_this_may_take_a_moment)

        // The cast throws if the drawable is not an AnimationDrawable, and the frames stay still
        // until start is called.
        val drawable = ContextCompat.getDrawable(iconView.context, R.drawable.icon_spinner_accent_big) as AnimationDrawable
        iconView.setImageDrawable(drawable)
        drawable.start()
    }

    private fun showError(error: Long) {
        val context = requireContext()

        retryBtn.visibility = View.VISIBLE
        // Replacing the drawable drops the spinner, so the animation is no longer shown.
        iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, R.drawable.ic_sad))

        // Error code 1 has its own message and retries the activation in place
        if (error == 1L) {
            titleView.text = context.getString(R.string.wizard_init_failed_no_gsf_error_title)
            descriptionView.text = context.getString(R.string.wizard_init_failed_no_gsf_error_message)
            retryBtn.setOnClickListener { startActivation() }
        } else {
            titleView.text = ErrorMessages.getMessage(error)
            // Example: error 255 gives the mapped message followed by "(ff)"; a negative code
            // prints as its 16-digit two's-complement hex.
            descriptionView.text = StringUtils.format(
                "%s (%s)",
                context.getString(ErrorMessages.getStringRes(error)),
                java.lang.Long.toHexString(error),
            )

            // Every other error leaves this screen instead of retrying in place.
            retryBtn.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Focus goes to the retry button so directional keys start there.
        retryBtn.requestFocus()
    }

    fun startActivation() {
        showProgress()
        // The observer is tied to the view lifecycle, so it stops getting results once the view is
        // destroyed.
        activationViewModel.activateFrontend().observe(viewLifecycleOwner) {
            this@ProductActivationScreen.handleResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iconView = view.findViewById(R.id.iv_icon)
        titleView = view.findViewById(R.id.tv_title)
        descriptionView = view.findViewById(R.id.tv_description)
        retryBtn = view.findViewById(R.id.retry)

        // Activation starts again each time the view is recreated, for example when returning
        // through the back stack.
        startActivation()
    }
}
