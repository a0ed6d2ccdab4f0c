/*
 * Shows the current threats in a three-column grid topped by a header item that acts on every
 * threat at once. Both view models are scoped to this fragment. The grid presenter and adapter are
 * installed in onCreate. The threat list is observed once the view exists: an empty list closes
 * the screen, and any other list retitles the screen and refills the adapter. Clicking the header
 * sends the whole list to ScanViewModel for processing. Clicking a threat opens its detail screen.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridPresenter
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AntivirusResources
import unnamed.AntivirusThreatInfoScreenArgs
import unnamed.CoreResources
import unnamed.DrawableIds
import unnamed.Emphasis
import unnamed.HeaderItem
import unnamed.HiltBaseFragment
import unnamed.R
import unnamed.ResourceUtils
import unnamed.ScanViewModel
import unnamed.ScreenItem
import unnamed.Threat
import unnamed.ThreatItem
import unnamed.ThreatListAdapter
import unnamed.ThreatsViewModel
import unnamed.hasDetections

@AndroidEntryPoint
internal class AntivirusUnresolvedScanScreen : HiltBaseFragment() {

    private val scanViewModel: ScanViewModel by viewModels()
    private val threatsViewModel: ThreatsViewModel by viewModels()

    /**
     * Kept as a field because handleItemSelected recognises header clicks by comparing the clicked
     * item with this instance.
     */
    private val threatsHeader = HeaderItem(
        R.id.threats,
        DrawableIds.threats_header_icon,
        ResourceUtils.getString(CoreResources.string.Id),
        kind = HeaderItem.Kind.INFO,
        emphasis = Emphasis.NORMAL
    )

    /**
     * Receives the header and a mapper that wraps each Threat in a ThreatItem. It is attached in
     * onCreate and refilled on every emission.
     */
    private val adapter: ThreatListAdapter = ThreatListAdapter(
        threatsHeader,
        { item: Threat -> ThreatItem(item) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ResourceUtils.getString(AntivirusResources.string.unresolved_threats_title)

        // The constructor arguments configure the focus zoom and the focus dimmer.
        val gp = VerticalGridPresenter(2, true).apply {
            setNumberOfColumns(3)
            setShadowEnabled(true)
            setKeepChildForeground(true)
        }
        gridPresenter = gp
        itemAdapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(DrawableIds.screen_background)

        setItemClickListener { _, item, _, _ ->
            if (item is ScreenItem) {
                handleItemSelected(item)
            }
        }

        // Tied to viewLifecycleOwner, so emissions stop when the view is destroyed. Each new list
        // replaces the adapter contents.
        threatsViewModel.threats.observe(viewLifecycleOwner) { showResults(it) }
    }

    private fun showResults(threats: List<Threat>) {
        // no threats, ignore, just pop back to previous screen
        if (threats.isEmpty()) {
            findNavController().popBackStack()
            return
        }

        title =
            if (threats.hasDetections) ResourceUtils.getString(AntivirusResources.string.detections_title)
            else ResourceUtils.getString(AntivirusResources.string.unresolved_threats_title)
        setProgressVisible(true)
        adapter.updateItems(threats, false)
        // The refresh is posted only if the view exists at this moment, and it runs 330 ms later.
        view?.postDelayed({ adapter.refreshItems() }, 330)
    }

    fun handleItemSelected(item: ScreenItem) {
        when (item) {
            // Other ScreenItems that are neither the header nor a ThreatItem fall through and are
            // ignored.
            threatsHeader -> {
                processAllThreats()
            }

            is ThreatItem -> {
                openThreatDetail(item)
            }
        }
    }

    fun processAllThreats() {
        // This passes the LiveData's current value, which is null if nothing has been emitted yet.
        scanViewModel.processThreats(threatsViewModel.threats.value)
    }

    fun openThreatDetail(item: ThreatItem) {
        // The threat is converted to a UIThreatItem so it can travel in the navigation arguments
        // bundle.
        findNavController().navigate(
            R.id.action_antivirusTdr_to_antivirusThreatInfoScreen,
            AntivirusThreatInfoScreenArgs(UIThreatItem.fromThreat(item.threat)).toBundle()
        )
    }
}
