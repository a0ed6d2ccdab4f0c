/*
 * Passes a config payload from the hosting activity's intent to the view model and shows the
 * progress it reports. Creating the view inflates the binding, wires the close button, observes
 * state for the view's lifecycle, then reads the page args from the "bundleData" extra and calls
 * applyConfig. Each state picks icon, status text and whether close is enabled, then shows the
 * message. Closing finishes the whole activity.
 */
package com.quanorix.next.feature.testingconfig.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ExternalConfigBinding
import unnamed.ExternalConfigPageArgs
import unnamed.ExternalConfigState
import unnamed.ExternalConfigViewModel
import unnamed.ExternalConfigPageBase
import unnamed.IconResources
import unnamed.StringResources

@AndroidEntryPoint
internal class ExternalConfigPage : ExternalConfigPageBase() {

    private val viewModel by viewModels<ExternalConfigViewModel>()
    private lateinit var binding: ExternalConfigBinding

    /**
     * Read again on each access; the `!!` throws if the intent carries no "bundleData" bundle.
     */
    private val bundleData: Bundle
        get() = requireActivity().intent.getBundleExtra("bundleData")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExternalConfigBinding.inflate(inflater, container, false)

        binding.closeButton.setOnClickListener(::onBackClick)
        viewModel.state.observe(viewLifecycleOwner, ::handleState)

        // Runs on every view creation, so a recreated view applies the same data again.
        val data = ExternalConfigPageArgs.fromBundle(bundleData).data
        viewModel.applyConfig(data)

        return binding.root
    }

    private fun onBackClick(ignored: View) {
        requireActivity().finish()
    }

    private fun handleState(state: ExternalConfigState) {
        when (state.status) {
            ExternalConfigState.Status.FINISHED -> showFinished()
            ExternalConfigState.Status.IN_PROGRESS -> showInProgress()
            ExternalConfigState.Status.FAILED -> showFailed()
        }

        // Set after the status branch, so every status shows its message.
        binding.messageText.setText(state.message)
    }

    private fun showInProgress() {
        binding.statusIcon.setImageResource(IconResources.status_in_progress)
        binding.statusText.setText(StringResources.status_in_progress)
        // Close stays disabled until the state becomes FINISHED or FAILED.
        binding.closeButton.setEnabled(false)
    }

    private fun showFailed() {
        binding.statusIcon.setImageResource(IconResources.status_failed)
        binding.statusText.setText(StringResources.status_failed)
        binding.closeButton.setEnabled(true)
    }

    private fun showFinished() {
        binding.statusIcon.setImageResource(IconResources.status_finished)
        binding.statusText.setText(StringResources.status_finished)
        binding.closeButton.setEnabled(true)
    }
}
