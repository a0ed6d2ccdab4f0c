/*
 * Shows a wizard step with an acceptance message, accept and decline buttons, links to the privacy
 * policy and EULA, and a country selector. Accepting records the acceptance in the wizard view
 * model and then moves to the next step, while declining finishes the host activity. Each link
 * opens the web view screen with a bundle holding a URL and a title. The country label is set once
 * from the current country and then kept in step with the update stream.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.main.presentation.view.MenuSelectorItemView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AssetPage
import unnamed.BaseWizardScreen
import unnamed.CountryViewModel
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.ResourceUtils
import unnamed.StringResources2
import unnamed.TextFormatter
import unnamed.UrlViewModel
import unnamed.WebViewArgs
import unnamed.WizardViewModel

/*
 * Wizard screen where the user accepts the EULA and picks a country.
 */
@AndroidEntryPoint
open class AcceptEulaScreen : BaseWizardScreen(LayoutResources.acceptEulaScreen, LayoutResources.acceptEulaScreenContent) {
    /**
     * Scoped to the host activity, unlike the two fragment-scoped view models below, so its state
     * outlives this fragment.
     */
    val eulaViewModel: CountryViewModel
        by activityViewModels()
    private val wizardViewModel by viewModels<WizardViewModel>()
    val urlViewModel by viewModels<UrlViewModel>()

    /**
     * Assigned in onViewCreated, which must run before the country observer can touch it.
     */
    private lateinit var countrySelectView: MenuSelectorItemView

    private fun openPrivacyPolicy(view: View) {
        val urlPage = AssetPage("privacy_policy.htm")

        // A null result makes the not-null assertion below throw before navigation.
        val localizedUrl = urlViewModel.getLocalizedUrl(urlPage.localizationBaseUrl)

        val args = WebViewArgs(
            localizedUrl!!,
            getString(StringResources2.privacyPolicyTitle)
        ).toBundle()

        findNavController().navigate(IdResources.webViewScreen, args)
    }

    private fun openEula(view: View) {
        // Read straight from app assets with no localization step, unlike the privacy policy link.
        val eula = "file:///android_asset/eula.htm"

        val args = WebViewArgs(
            eula,
            getString(StringResources2.eulaTitle)
        ).toBundle()

        findNavController().navigate(IdResources.webViewScreen, args)
    }

    private fun onAcceptClick(view: View) {
        acceptEula()
    }

    private fun onDeclineClick(view: View) {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.finish()
    }

    private fun openCountrySelect(view: View) {
        findNavController().navigate(IdResources.countrySelectScreen)
    }

    fun setupLinkButtons(view: View) {
        view.findViewById<View>(IdResources.privacyPolicyButton).setOnClickListener {
            openPrivacyPolicy(it)
        }
        view.findViewById<View>(IdResources.eulaButton).setOnClickListener {
            openEula(it)
        }
    }

    /**
     * Acceptance is recorded before navigating, so the next step already sees it.
     */
    open fun acceptEula() {
        wizardViewModel.onEulaAccepted()
        findNavController().navigate(IdResources.nextWizardStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(IdResources.acceptEulaMessage)
            .text = TextFormatter.format(
                ResourceUtils.formattedText(
                    StringResources2.acceptEulaMessage,
                    ResourceUtils.text(StringResources2.acceptEulaMessageFirstPart),
                    ResourceUtils.text(StringResources2.acceptEulaMessageSecondPart)
                )
            )

        view.findViewById<View>(IdResources.acceptButton).setOnClickListener {
            onAcceptClick(it)
        }

        view.findViewById<View>(IdResources.declineButton).setOnClickListener {
            onDeclineClick(it)
        }

        setupLinkButtons(view)

        countrySelectView = view.findViewById(IdResources.countrySelect)
        // Seeds the label with the current country so it has text before any update arrives.
        countrySelectView.setValueLabelText(getString(eulaViewModel.getCurrentCountry().nameResId))
        countrySelectView.setOnClickListener(this::openCountrySelect)

        // The observer is tied to the view lifecycle, so it stops once this view is destroyed.
        eulaViewModel.getCountryUpdates().observe(viewLifecycleOwner) {
            countrySelectView.setValueLabelText(getString(it.nameResId))
        }
    }
}
