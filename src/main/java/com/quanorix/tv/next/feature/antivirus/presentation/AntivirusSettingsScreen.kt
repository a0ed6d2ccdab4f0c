/*
 * Builds an antivirus settings screen out of switch and selector rows, and ties each row to one of
 * five view models. onViewCreated runs four setup methods. Each one finds its views and fills in
 * their state, either by observing LiveData bound to the view lifecycle or by a one-shot coroutine
 * on the main-dispatcher scope. Each also installs click or switch listeners that write back to a
 * view model or navigate. onDestroyView cancels that scope's coroutines before the view goes away.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import com.quanorix.tv.next.main.presentation.view.MenuSelectorItemView
import com.quanorix.tv.next.main.presentation.view.MenuSwitchItemView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.DeepLinkBuilder
import unnamed.DispatcherHolder
import unnamed.IdleScanViewModel
import unnamed.LiveGridBridge
import unnamed.NavigationHelper
import unnamed.PremiumStateViewModel
import unnamed.ScheduledScanViewModel
import unnamed.SelectionUtils
import unnamed.SettingsViewModel

@AndroidEntryPoint
class AntivirusSettingsScreen : BaseFragment(R.layout.O, R.layout.P) {

    @Inject
    lateinit var coroutineDispatchers: DispatcherHolder

    /**
     * The settings and idle-scan view models are scoped to the activity, so other fragments in the
     * same activity share their state. The other three belong to this fragment alone.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val liveGridBridge: LiveGridBridge by viewModels(ownerProducer = { this })
    private val scheduledScanViewModel: ScheduledScanViewModel by viewModels(ownerProducer = { this })
    private val idleScanViewModel: IdleScanViewModel by activityViewModels()
    private val premiumStateViewModel: PremiumStateViewModel by viewModels(ownerProducer = { this })

    /**
     * Views are updated from this scope, so its coroutines are cancelled in onDestroyView to keep
     * them from outliving the view they write to.
     */
    private val scope by lazy { CoroutineScope(coroutineDispatchers.mainDispatcher) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScanItems(view)
        setupProtectionItems(view)
        setupScheduleItems(view)
        setupRealtimeItems(view)
    }

    override fun onDestroyView() {
        // Only the children are cancelled, not the scope's job. The lazy scope lives as long as
        // the fragment, so a recreated view can still launch coroutines in it.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * A scan level of 1 shows string K, and any other value, such as 0 or 2, shows J.
     */
    private fun scanLevelText(scanLevel: Int): String {
        return getString(if (scanLevel == 1) R.string.K else R.string.J)
    }

    private fun setupScanItems(view: View) {
        val smartScan: MenuSwitchItemView = view.findViewById(R.id.X2)
        // The premium mode is read once, when the view is set up. It is not observed afterwards.
        smartScan.setPremiumMode(premiumStateViewModel.isPremium())
        smartScan.setOnClickListener {
            // This checks the premium mode stored on the view by the line above, not the view
            // model.
            if (smartScan.isPremium()) {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.E,
                    R.id.H2,
                    DeepLinkBuilder("antivirusSettings/scheduledScan").build()
                )
            } else {
                // In this branch the click only navigates. The checked state comes solely from the
                // observer below.
                findNavController().navigate(R.id.z2)
            }
        }
        settingsViewModel.getBoolLiveData()
            .observe(viewLifecycleOwner) { smartScan.isChecked = it }

        val idleScan: MenuSwitchItemView = view.findViewById(R.id.T2)
        idleScan.setPremiumMode(premiumStateViewModel.isPremium())
        idleScan.setOnClickListener {
            if (idleScan.isPremium()) {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.E,
                    R.id.H2,
                    DeepLinkBuilder("antivirusSettings/onIdleScan").build()
                )
            } else {
                // This writes the opposite of the state currently shown. The switch itself flips
                // only when the observer below delivers the new value.
                idleScanViewModel.setEnabled(!idleScan.isChecked)
            }
        }
        // A null value hides the row and leaves it unchecked. False shows it unchecked, and true
        // shows it checked.
        idleScanViewModel.getEnabledLiveData().observe(viewLifecycleOwner) { enabled ->
            idleScan.visibility = if (enabled != null) View.VISIBLE else View.GONE
            idleScan.isChecked = enabled == true
        }

        // The label text and the visibility are computed once rather than observed. For example, a
        // stored count of 0 hides the row whatever the selection is.
        view.findViewById<TextView>(R.id.m).apply {
            text = getString(
                if (SelectionUtils.hasSelection(settingsViewModel.getSelectedItems())) {
                    R.string.y
                } else {
                    R.string.z
                }
            )
            visibility = if (settingsViewModel.getStoredCount() > 0) View.VISIBLE else View.GONE
            setOnClickListener { findNavController().navigate(R.id.K2) }
        }
    }

    private fun setupProtectionItems(view: View) {
        view.findViewById<MenuSwitchItemView>(R.id.S2).apply {
            liveGridBridge.fetchHeight().observe(viewLifecycleOwner) { isChecked = it }
            setSwitchListener(
                object : MenuSwitchItemView.SwitchListener {
                    override fun onSwitchChanged(checked: Boolean) {
                        // Only the flag for this switch is passed, so the other flag is left
                        // null, which updateFlags leaves untouched.
                        liveGridBridge.updateFlags(null, checked)
                    }
                }
            )
        }

        // This switch mirrors the one above. Its flag is the first argument of updateFlags, and
        // the second stays null.
        view.findViewById<MenuSwitchItemView>(R.id.R2).apply {
            liveGridBridge.fetchWidth().observe(viewLifecycleOwner) { isChecked = it }
            setSwitchListener(
                object : MenuSwitchItemView.SwitchListener {
                    override fun onSwitchChanged(checked: Boolean) {
                        liveGridBridge.updateFlags(checked, null)
                    }
                }
            )
        }
    }

    private fun setupRealtimeItems(view: View) {
        view.findViewById<MenuSwitchItemView>(R.id.W2).apply {
            // The initial state is read once inside the cancellable scope. Until that coroutine
            // finishes, the switch shows the view's default state.
            scope.launch {
                isChecked = settingsViewModel.isScanEnabled()
            }
            setSwitchListener(
                object : MenuSwitchItemView.SwitchListener {
                    override fun onSwitchChanged(checked: Boolean) {
                        settingsViewModel.setProtectionEnabled(checked)
                    }
                }
            )
        }

        view.findViewById<MenuSelectorItemView>(R.id.a2).apply {
            // The label tracks the observed scan level, converted through scanLevelText.
            setOnClickListener { findNavController().navigate(R.id.y2) }
            settingsViewModel.getIntLiveData()
                .observe(viewLifecycleOwner) { setValueLabelText(scanLevelText(it)) }
        }
    }

    private fun setupScheduleItems(view: View) {
        view.findViewById<MenuSwitchItemView>(R.id.V2).apply {
            scope.launch {
                // Each schedule switch fetches the schedule state in its own coroutine. It then
                // takes only the field it shows.
                isChecked = scheduledScanViewModel.getScheduleState().scheduled
            }
            setSwitchListener(
                object : MenuSwitchItemView.SwitchListener {
                    override fun onSwitchChanged(checked: Boolean) {
                        // Only the scheduled argument is named here, so idle takes whatever
                        // default setScanFlags declares.
                        scheduledScanViewModel.setScanFlags(scheduled = checked)
                    }
                }
            )
        }

        view.findViewById<MenuSwitchItemView>(R.id.U2).apply {
            scope.launch {
                isChecked = scheduledScanViewModel.getScheduleState().idle
            }
            setSwitchListener(
                object : MenuSwitchItemView.SwitchListener {
                    override fun onSwitchChanged(checked: Boolean) {
                        // This mirrors the call above but names only idle, so scheduled takes its
                        // default.
                        scheduledScanViewModel.setScanFlags(idle = checked)
                    }
                }
            )
        }
    }
}
