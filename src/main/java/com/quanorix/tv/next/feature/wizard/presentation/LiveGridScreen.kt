/*
 * LiveGrid opt-in wizard step. Both buttons pass flags to liveGridViewModel and then navigate to
 * the same destination, k2. Enabling also turns analytics on, while disabling leaves the analytics
 * argument null.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LiveGridBridge
import unnamed.LiveGridBaseScreen

@AndroidEntryPoint
class LiveGridScreen : LiveGridBaseScreen(R.layout.g0, R.layout.h0) {

    private val liveGridViewModel: LiveGridBridge by viewModels()

    /**
     * Enable click will greenlight collection and navigate further
     */
    private fun onEnableClicked(view: View) {
        // Enabling LiveGrid also enables analytics in the same call.
        liveGridViewModel.updateFlags(/* enableLiveGrid = */ true, /* enableAnalytics = */ true)
        findNavController().navigate(R.id.k2)
    }

    /**
     * Decline click turns LiveGrid off and navigates further
     */
    private fun onDisableClicked(view: View) {
        // Passes null rather than false for analytics, so disabling gives no explicit analytics
        // value; what null means is left to updateFlags.
        liveGridViewModel.updateFlags(/* enableLiveGrid = */ false, null)
        findNavController().navigate(R.id.k2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.j).setOnClickListener(this::onEnableClicked)
        view.findViewById<View>(R.id.w).setOnClickListener(this::onDisableClicked)
    }
}
