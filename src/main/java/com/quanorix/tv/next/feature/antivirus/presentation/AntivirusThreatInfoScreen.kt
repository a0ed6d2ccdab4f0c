/*
 * Displays the details of one threat received as a navigation argument and lets the user remove or
 * ignore it. onViewCreated fills the layout from the argument once, then observes the threat list.
 * updateThreats matches entries by path and stores the current match in selectedThreat, which both
 * button handlers act on. Removal first checks storage access and, without it, opens the
 * permission screen instead. An extension at the end maps a scan level to the indicator
 * background.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsEvent
import unnamed.AnalyticsViewModel
import unnamed.AntivirusThreatInfoScreenArgs
import unnamed.DrawableIds2
import unnamed.IconProvider
import unnamed.PermissionGroups
import unnamed.PermissionViewModel
import unnamed.R
import unnamed.StoragePermissionChecker
import unnamed.ScanResultHolder
import unnamed.Threat
import unnamed.ThreatViewModel
import unnamed.ThreatsViewModel

@AndroidEntryPoint
class AntivirusThreatInfoScreen : AntivirusThreatInfoScreenBase(R.layout.screen_base, R.layout.screen_threat_info) {
    private val threatViewModel: ThreatViewModel by viewModels()
    private val threatsViewModel: ThreatsViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    private val permissionsViewModel: PermissionViewModel by viewModels()
    /**
     * Null until the observed list contains an entry with the argument's path, so the remove and
     * ignore buttons do nothing before the first matching emission.
     */
    private var selectedThreat: Threat? = null
    /**
     * Keeps navigateUp from being called again when later emissions still lack the threat.
     */
    private var navigatedUp: Boolean = false
    private val args: AntivirusThreatInfoScreenArgs by navArgs()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val threat = args.threat
        // When no icon is returned for the package, the image view keeps its layout default.
        val icon = IconProvider(view.context).getAppIcon(threat.packageName)
        if (icon != null) {
            view.findViewById<ImageView>(R.id.threat_icon).setImageDrawable(icon)
        }
        view.findViewById<View>(R.id.severity_indicator).background =
            ContextCompat.getDrawable(view.context, threat.severity.severityBackground)
        view.findViewById<TextView>(R.id.category_title).text = getString(threat.category.titleRes)
        view.findViewById<TextView>(R.id.threat_display_name).text = threat.displayName
        view.findViewById<TextView>(R.id.threat_package_name).text = threat.packageName
        view.findViewById<TextView>(R.id.detection_type).text =
            getString(if (threat.isDetection) R.string.threat_type_detection else R.string.threat_type_other)
        view.findViewById<TextView>(R.id.threat_name).text = threat.threatName
        view.findViewById<TextView>(R.id.threat_path).text = threat.path
        // A blank threat class hides both the label and the value, so neither leaves an empty row.
        val threatClassEntryVisible = !threat.category.threatClass.isBlank()
        view.findViewById<TextView>(R.id.threat_class_label).visibility =
            if (threatClassEntryVisible) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.threat_class).apply {
            text = threat.category.threatClass
            visibility = if (threatClassEntryVisible) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.category_description).text = getString(threat.category.descriptionRes)
        view.findViewById<View>(R.id.remove_button).setOnClickListener { removeThreat(view.context) }
        view.findViewById<View>(R.id.ignore_button).setOnClickListener { ignoreThreat() }
        // Observing with viewLifecycleOwner ties the updates to the view, so they stop once the
        // view is destroyed.
        threatsViewModel.getThreats().observe(viewLifecycleOwner) { updateThreats(it) }
    }

    // Leaves the screen once the shown threat is no longer in the list.
    private fun updateThreats(newList: List<Threat>) {
        for (threat in newList) {
            // Threats are matched by file path rather than by instance, so a newer object for the
            // same path replaces selectedThreat.
            if (threat.path == args.threat.path) {
                selectedThreat = threat
                return
            }
        }
        if (!navigatedUp) {
            navigatedUp = true
            findNavController().navigateUp()
        }
    }

    /**
     * The ignore call and the analytics event both run only when a threat is selected; otherwise
     * the let yields null and nothing happens.
     */
    private fun ignoreThreat() = selectedThreat?.let {
        threatViewModel.ignoreThreats(listOf(it), 3)
        analyticsViewModel.trackEvent(AnalyticsEvent.ANTIVIRUS_IGNORE_THREAT)
    }

    private fun removeThreat(context: Context) {
        // On API 30 and above, access is checked through StoragePermissionChecker; on older
        // versions it counts as granted only when no permission from the extended storage group is
        // missing.
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StoragePermissionChecker(context).isGranted()
        } else {
            permissionsViewModel
                .getMissingPermissions(PermissionGroups.extendedStoragePermissions.requiredPermissions)
                .isEmpty()
        }
        if (granted) {
            selectedThreat?.let {
                threatViewModel.removeThreats(listOf(it))
                analyticsViewModel.trackEvent(AnalyticsEvent.ANTIVIRUS_REMOVE_THREAT)
            }
        } else {
            // Without access, nothing is removed or tracked here; the user is sent to the
            // permission screen instead.
            findNavController().navigate(R.id.action_to_storage_permission)
        }
    }
}

/**
 * SCAN_CRITICAL maps to DrawableIds2.iconPaused and every other level to DrawableIds2.iconClock,
 * so only critical threats get a distinct indicator.
 */
private val ScanResultHolder.Level.severityBackground: Int
    get() = when (this) {
        ScanResultHolder.Level.SCAN_CRITICAL -> DrawableIds2.iconPaused
        else -> DrawableIds2.iconClock
    }
