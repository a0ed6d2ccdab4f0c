/*
 * Stores the current antivirus database build version as the last one covered by an on-charger
 * scan, which OnChargerScanUseCase later compares against.
 */
package com.quanorix.feature.antivirus.domain.onchargerscan.usecase

import kotlinx.coroutines.flow.first
import unnamed.AppStateStore
import unnamed.GetAntivirusDbBuildVersionUpdates

class OnChargerScanRunner(
    private val appStateStore: AppStateStore,
    private val getAntivirusDbBuildVersionUpdates: GetAntivirusDbBuildVersionUpdates,
) {

    suspend fun run() {
        // first() takes one emission, then stops collecting the updates flow.
        val buildVersion = getAntivirusDbBuildVersionUpdates.observe().first().buildVersion
        appStateStore.setAppState(LastOnChargerScanDbVersionSettingsKey, buildVersion)
    }
}
