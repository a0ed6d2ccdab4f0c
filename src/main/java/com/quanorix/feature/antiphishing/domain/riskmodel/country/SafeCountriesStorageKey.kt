/*
 * Defines an app-state key holding a set of CountryCode values, read as an empty set when nothing
 * is stored. The set is serialized with a SetSerializer over an enum serializer built from the
 * qualified CountryCode name and all its constants.
 */
package com.quanorix.feature.antiphishing.domain.riskmodel.country

import com.quanorix.core.datastore.universal.entity.AppStateKey
import com.quanorix.feature.antiphishing.domain.riskmodel.country.entity.CountryCode
import kotlinx.serialization.builtins.SetSerializer
import unnamed.EnumValueSerializer

object SafeCountriesStorageKey : AppStateKey<Set<CountryCode>>(
    defaultValue = emptySet(),
    serializer = SetSerializer(
        EnumValueSerializer(
            "com.quanorix.feature.antiphishing.domain.riskmodel.country.entity.CountryCode",
            CountryCode.values(),
        ),
    ),
)
