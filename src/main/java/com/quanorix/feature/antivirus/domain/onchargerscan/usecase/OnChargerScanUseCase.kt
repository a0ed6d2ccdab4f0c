/*
 * Turns each database build version update into a flag saying whether that version is newer than
 * the one OnChargerScanRunner last stored.
 */
package com.quanorix.feature.antivirus.domain.onchargerscan.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AppStateStore
import unnamed.GetAntivirusDbBuildVersionUpdates

class OnChargerScanUseCase(
    private val appStateStore: AppStateStore,
    private val getAntivirusDbBuildVersionUpdates: GetAntivirusDbBuildVersionUpdates,
) {

    operator fun invoke(): Flow<Boolean> =
        getAntivirusDbBuildVersionUpdates.observe().map { antivirusDbBuildVersionUpdate ->
            val currentDatabaseVersion = antivirusDbBuildVersionUpdate.buildVersion
            // Read again for every emission, so a version stored after collection starts counts
            // from the next update; with nothing stored, the key's default 0 applies.
            val lastScannedDbVersion: Int = appStateStore.getAppState(LastOnChargerScanDbVersionSettingsKey) ?: LastOnChargerScanDbVersionSettingsKey.default
            // Example: stored 41 and update 42 gives true; update 41 gives false.
            currentDatabaseVersion > lastScannedDbVersion
        }
}
