/*
 * Declares a nullable LicenseDetails app-state key; null is the default, and the nullable
 * serializer wrapper lets null be encoded.
 */
package com.quanorix.feature.esetaccount.domain.details.usecase

import kotlinx.serialization.builtins.nullable
import com.quanorix.core.datastore.universal.entity.AppStateKey
import unnamed.LicenseDetails

internal object LicenseDetailsCacheKey : AppStateKey<LicenseDetails?>(
    defaultValue = null,
    serializer = LicenseDetails.serializer().nullable
)
