/*
 * Runs license activation for a purchase and shows its progress or error in one icon, title and
 * description layout with a retry button. Once the views are bound, it collects the view model's
 * activation state and then asks the view model to activate from the Google purchase. Progress
 * shows an animated icon. Errors show a message and a retry button. Success pops the back stack
 * out of the upgrade flow.
 */
package com.quanorix.tv.next.feature.licensing.presentation

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivationViewModel5 as ActivationViewModel
import unnamed.ActivationViewModel5.ActivationState
import unnamed.BaseFragment
import unnamed.ErrorMessages
import unnamed.R
import unnamed.StringUtils
import unnamed.collectFlow

/**
 * A screen that activates the license from a purchase.
 */
@AndroidEntryPoint
class UpgradeActivationScreen : BaseFragment(R.layout.screen_upgrade_activation, R.layout.screen_upgrade_activation_content) {
    private val viewModel: ActivationViewModel by viewModels()

    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var retryBtn: View

    /**
     * Initialize the screen view.
     *
     * @param view                 view to initialize
     * @param savedInstanceState   saved instance of the state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        iconView = view.findViewById(R.id.activation_icon)
        titleView = view.findViewById(R.id.activation_title)
        descriptionView = view.findViewById(R.id.activation_description)
        retryBtn = view.findViewById(R.id.activation_retry_button)

        // Collection is tied to viewLifecycleOwner, so updates stop when the view is destroyed. On
        // Success, popBackStack with inclusive true also removes upgrade_flow_destination itself,
        // so the user leaves the whole upgrade flow.
        viewModel.state.collectFlow(viewLifecycleOwner) { state ->
            when {
                state is ActivationState.Error -> showError(state.code)
                state == ActivationState.Progress -> showLoading()
                state == ActivationState.Success -> findNavController().popBackStack(
                    R.id.upgrade_flow_destination,
                    true
                )
            }
        }

        // Activation starts each time the view is created, after the state collector is
        // registered.
        viewModel.activateFromGooglePurchase()
    }

    /**
     * Show the error.
     *
     * @param code      code of the error
     */
    private fun showError(code: Long) {
        // The retry button is shown for every error; only its label texts and click action differ
        // between the two branches.
        retryBtn.visibility = View.VISIBLE
        iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, R.drawable.ic_activation_error))
        // Error code 1 lets the user retry the activation
        if (1L == code) {
            titleView.text = resources.getString(R.string.activation_retry_title)
            descriptionView.text = resources.getString(R.string.activation_retry_description)
            retryBtn.setOnClickListener { viewModel.activateFromGooglePurchase() }
        } else {
            titleView.text = ErrorMessages.getMessage(code)
            // The description joins the localized error text with the code in hex; for example,
            // code 255 is shown as "<message> (ff)".
            descriptionView.text = StringUtils.format(
                "%s (%s)",
                resources.getString(ErrorMessages.getStringRes(code)),
                java.lang.Long.toHexString(code)
            )
            // Errors other than code 1 cannot be retried here, so the button leaves the screen
            // instead.
            retryBtn.setOnClickListener { findNavController().navigateUp() }
        }
        // Focus moves to the button, which is the only action on the screen while an error is
        // shown.
        retryBtn.requestFocus()
    }

    /**
     * Show the loading screen.
     */
    fun showLoading() {
        // While activation runs, the button is hidden so no retry or exit can be triggered
        // mid-request.
        retryBtn.visibility = View.GONE
        titleView.text = resources.getString(R.string.activation_progress_title)
        descriptionView.text = resources.getString(R.string.activation_progress_description)
        // The cast requires the anim_activation_progress resource to be an animation list; an
        // AnimationDrawable does not animate until start() is called.
        val drawable = ContextCompat.getDrawable(iconView.context, R.drawable.anim_activation_progress)
            as AnimationDrawable
        iconView.setImageDrawable(drawable)
        drawable.start()
    }
}
