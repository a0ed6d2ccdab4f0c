/*
 * Wizard step that asks the user to accept or decline analytics collection. Accept and Decline
 * both pass the choice to analyticsViewModel and then go to the same destination, x2, so they
 * differ only in the flag sent. The third control opens a web view destination, whose URL
 * wizardViewModel builds from a bundled page's file name. All three handlers are attached in
 * onViewCreated once the base screen has set up the view.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsViewModel
import unnamed.AssetPage
import unnamed.WebViewArgs
import unnamed.WizardBaseScreen
import unnamed.WizardViewModel

@AndroidEntryPoint
class AnalyticsCollectionScreen : WizardBaseScreen(R.layout.T, R.layout.U) {
    /**
     * Public, unlike wizardViewModel; both are scoped to this fragment by viewModels().
     */
    val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val wizardViewModel: WizardViewModel by viewModels()


    /**
     * Click action for Privacy Policy
     */
    private fun onPrivacyPolicyClicked(view: View) {
        val page = AssetPage("ceip.htm")
        // The URL is built from the file name alone, so changing the asset name changes the page
        // that is loaded.
        val url = wizardViewModel.getPrivacyPolicyUrl(page.fileName)
        // WebViewArgs.toBundle() turns the URL and the localized title into the navigation
        // arguments for j2.
        findNavController().navigate(
            R.id.j2,
            WebViewArgs(
                url = url,
                title = requireContext().getString(R.string.r)
            ).toBundle()
        )
    }

    /**
     * Accept click will greenlight collection and navigate further
     */
    private fun onAcceptClicked(view: View) {
        // The flag is set before navigating, so the choice is recorded before this screen leaves.
        analyticsViewModel.flagAnalyticsCollection(true)
        findNavController().navigate(R.id.x2)
    }

    /**
     * Decline click turns collection off and navigates further
     */
    private fun onDeclineClicked(view: View) {
        analyticsViewModel.flagAnalyticsCollection(false)
        findNavController().navigate(R.id.x2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler ignores its View argument; the method reference only fits the listener's
        // signature.
        view.findViewById<View>(R.id.j).setOnClickListener(this::onAcceptClicked)
        view.findViewById<View>(R.id.w).setOnClickListener(this::onDeclineClicked)
        view.findViewById<View>(R.id.j0).setOnClickListener(this::onPrivacyPolicyClicked)
    }
}
