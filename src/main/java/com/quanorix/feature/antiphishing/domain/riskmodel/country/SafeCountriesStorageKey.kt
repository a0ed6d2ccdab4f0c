package com.quanorix.feature.antiphishing.domain.riskmodel.country

import unnamed.AppStateKey
import unnamed.CountryCode
import unnamed.EnumValueSerializer
import unnamed.SetValueSerializer

/**
 * Empty set until countries are stored. The string names the enum type for the serializer.
 */
object SafeCountriesStorageKey : AppStateKey<Set<CountryCode>>(
    defaultValue = emptySet(),
    serializer = SetValueSerializer(
        EnumValueSerializer(
            "com.quanorix.feature.antiphishing.domain.riskmodel.country.entity.CountryCode",
            CountryCode.values(),
        ),
    ),
)
