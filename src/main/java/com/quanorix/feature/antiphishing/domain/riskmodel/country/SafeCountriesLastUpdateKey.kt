/*
 * Defines an app-state key holding a Long, serialized as a Long and read as 0 when nothing is
 * stored.
 */
package com.quanorix.feature.antiphishing.domain.riskmodel.country

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.builtins.serializer

object SafeCountriesLastUpdateKey : AppStateKey<Long>(
    defaultValue = 0L,
    serializer = Long.serializer(),
)
