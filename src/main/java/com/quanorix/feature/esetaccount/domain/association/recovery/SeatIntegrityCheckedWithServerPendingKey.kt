/*
 * Declares an app-state key holding a Boolean that defaults to true, encoded with the kotlinx
 * Boolean serializer.
 */
package com.quanorix.feature.esetaccount.domain.association.recovery

import kotlinx.serialization.builtins.serializer
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object SeatIntegrityCheckedWithServerPendingKey : AppStateKey<Boolean>(
    defaultValue = true,
    serializer = Boolean.serializer()
)
