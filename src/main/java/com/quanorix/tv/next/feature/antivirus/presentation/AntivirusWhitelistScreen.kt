/*
 * Shows the ignored threats in a leanback grid, with a header item as the first entry, and lets
 * the user act on them by clicking. Clicking the header stores the adapter's current items through
 * the view model and leaves the screen. Clicking a threat stores only that threat, then calls
 * refresh() again. If the view model then reports no selected items, the screen leaves as well.
 * refresh() reads the selected items from the view model, picks the title from them and pushes
 * them into the adapter, so every click on a threat is followed by a re-read.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridPresenter
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Drawables
import unnamed.HeaderItem
import unnamed.HiltInjectedFragment
import unnamed.ThreatRule as IgnoredThreat
import unnamed.IgnoredThreatItem
import unnamed.ItemMargin
import unnamed.ResourceUtils
import unnamed.ScreenItem
import unnamed.SettingsViewModel
import unnamed.StringResources
import unnamed.ThreatListAdapter
import unnamed.ThreatUiUtils
import unnamed.TitleStrings
import unnamed.ViewIds

@AndroidEntryPoint
class AntivirusWhitelistScreen : HiltInjectedFragment() {

    private val viewModel: SettingsViewModel by viewModels()
    /**
     * The header is handed to the adapter, and handleItem matches it by equality, so a click on it
     * counts as "go back" rather than as a threat.
     */
    private val headerItem = HeaderItem(
        ViewIds.whitelistHeader,
        Drawables.whitelistHeaderImage,
        ResourceUtils.getString(StringResources.whitelistHeaderText),
        kind = HeaderItem.Kind.INFO,
        marginTopPosition = ItemMargin.NORMAL,
    )
    /**
     * Each IgnoredThreat from the view model is wrapped in an IgnoredThreatItem, which is the type
     * handleItem checks for when removing.
     */
    private val adapter = ThreatListAdapter(headerItem) { ignoredThreat: IgnoredThreat -> IgnoredThreatItem(ignoredThreat) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refresh() at the end of this method replaces this title with the checked or unchecked
        // variant.
        title = ResourceUtils.getString(TitleStrings.whitelistTitle)
        // Grid presenter for the list items
        val presenter = VerticalGridPresenter(2, true).apply {
            setNumberOfColumns(3)
            setShadowEnabled(true)
            setKeepChildForeground(true)
        }
        gridPresenter = presenter
        itemAdapter = adapter
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(Drawables.screenBackground)
        // The safe cast turns any clicked object that is not a ScreenItem into null, which
        // onAction ignores.
        setItemClickListener { _, item, _, _ -> onAction(item as? ScreenItem) }
    }

    private fun onAction(item: ScreenItem?) {
        item?.let(::handleItem)
    }

    private fun handleItem(item: ScreenItem) {
        when (item) {
            // The header branch is tested before the type branch, and clicks on any other kind of
            // item fall through with no action.
            headerItem -> navigateBack()
            is IgnoredThreatItem -> removeThreat(item.getIgnoredThreat())
        }
    }

    private fun navigateBack() {
        viewModel.storeItems(adapter.getItems())
        findNavController().popBackStack()
    }

    fun refresh() {
        val items = viewModel.getSelectedItems()
        title = ResourceUtils.getString(if (ThreatUiUtils.checkList(items)) TitleStrings.whitelistTitleChecked else TitleStrings.whitelistTitleUnchecked)
        adapter.updateItems(items!!, true)
    }

    fun removeThreat(threat: IgnoredThreat) {
        // Only the clicked threat is passed, as a one-element list; the view model's selected
        // items are then read again by refresh() and by the emptiness check.
        viewModel.storeItems(listOf(threat))
        refresh()
        if (viewModel.getSelectedItems().isEmpty()) {
            findNavController().popBackStack()
        }
    }
}
