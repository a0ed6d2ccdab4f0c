/*
 * Declares an Int app-state key that starts at zero, encoded with the kotlinx Int serializer.
 */
package com.quanorix.feature.purchase.domain.gp.data

import kotlinx.serialization.builtins.serializer
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object DashboardPromoPagerDisplayCount : AppStateKey<Int>(
    defaultValue = 0,
    serializer = Int.serializer()
)
