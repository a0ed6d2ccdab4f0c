/*
 * Shows the license screen: a title built from the shared state's name, a tier-dependent
 * description, and buttons that lead to an upgrade flow or the license key screen. The view
 * references are set in onViewCreated, and the fragment then observes the feature-set LiveData.
 * Each emission passes through bindFeatureSet, which reads the current license from the view model
 * and sets the description text. It also toggles the visibility of both buttons, partly as a side
 * effect of getDescriptionText.
 */
package com.quanorix.tv.next.feature.licensing.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InjectedFragment
import unnamed.License
import unnamed.ResourceUtils
import unnamed.StateViewModel
import unnamed.StringResources2
import unnamed.Tier

@AndroidEntryPoint
class LicenseScreen : InjectedFragment(R.layout.license_screen, R.layout.license_screen_content) {
    private val licenseViewModel: LicenseViewModel by viewModels()
    val stateViewModel: StateViewModel by viewModels()
    /**
     * These lateinit views are assigned in onViewCreated, so any use before then throws.
     */
    lateinit var descriptionView: TextView
    lateinit var upgradeView: View
    lateinit var licenseKeyView: View

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.title).text =
            ResourceUtils.getString(StringResources2.license_title, stateViewModel.state.name)

        descriptionView = view.findViewById(R.id.description)

        upgradeView = view.findViewById<View>(R.id.upgrade).apply {
            setOnClickListener(::onUpgradeClicked)
        }

        licenseKeyView = view.findViewById<View>(R.id.license_key).apply {
            setOnClickListener(::onLicenseKeyClicked)
        }

        // The observer is registered last so that every view it touches is already assigned, and
        // it is tied to the view lifecycle.
        licenseViewModel.featureSet
            .observe(viewLifecycleOwner, ::bindFeatureSet)
    }

    private fun onUpgradeClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigate(
            LicensingNavigation.Companion().createNavigation("licenseScreen/upgrade"),
        )
    }

    private fun onLicenseKeyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigate(R.id.license_key_screen)
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, focus goes back to the license key button.
        licenseKeyView.requestFocus()
    }

    private fun bindFeatureSet(featureSet: Tier) {
        val license = licenseViewModel.getLicense()
        descriptionView.text = getDescriptionText(featureSet, license)
        // The key button is hidden only when the tier is premium and the license is active.
        licenseKeyView.visibility =
            if (featureSet == Tier.PREMIUM && license.isActive) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Besides returning text, this hides the upgrade button for premium and shows it for free. Any
     * other tier gives empty text and leaves the button's visibility unchanged.
     */
    fun getDescriptionText(featureSet: Tier, license: License): CharSequence =
        when (featureSet) {
            Tier.PREMIUM -> {
                upgradeView.visibility = View.GONE
                if (license.isActive) {
                    getPeriodText(license.source)
                } else {
                    getRemainingDaysText(license)
                }
            }
            Tier.FREE -> {
                val description = ResourceUtils.getText(R.string.license_free_description)
                upgradeView.visibility = View.VISIBLE
                description
            }
            else -> ""
        }

    fun getRemainingDaysText(license: License): CharSequence {
        // Integer division truncates, so 1.5 days left shows as 1, and a past count gives zero or
        // a negative number.
        val millisInADay = 24 * 60 * 60 * 1000
        val remainingDays = ((license.count - System.currentTimeMillis()) / millisInADay).toInt()
        return ResourceUtils.getQuantityText(
            R.plurals.license_days_remaining,
            remainingDays,
        )
    }

    // Subscription period in months
    fun getPeriodText(subscriptionPeriod: Int): CharSequence = when (subscriptionPeriod) {
        // The license's source value is passed in here, and any value other than 1 or 12 yields
        // empty text.
        1 -> ResourceUtils.getText(R.string.license_monthly)
        12 -> ResourceUtils.getText(R.string.license_yearly)
        else -> ""
    }
}
