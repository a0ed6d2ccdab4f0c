package com.quanorix.feature.antiphishing.domain.riskmodel.country

import unnamed.AppStateKey
import unnamed.LongValueSerializer

/**
 * Holds 0 until a value has been stored.
 */
object SafeCountriesLastUpdateKey : AppStateKey<Long>(
    defaultValue = 0L,
    serializer = LongValueSerializer,
)
