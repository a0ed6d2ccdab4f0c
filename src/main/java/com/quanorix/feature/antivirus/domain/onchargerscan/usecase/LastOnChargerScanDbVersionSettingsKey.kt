package com.quanorix.feature.antivirus.domain.onchargerscan.usecase

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.builtins.serializer

/** Keeps the antivirus database version of the last on-charger scan */
internal object LastOnChargerScanDbVersionSettingsKey : AppStateKey<Int>(0, Int.serializer())
