package com.quanorix.feature.purchase.domain.gp.data

import kotlinx.serialization.builtins.serializer
import unnamed.AppStateKey

/**
 * Starts at 0 and is stored as an Int.
 */
internal object DashboardPromoPagerDisplayCount : AppStateKey<Int>(
    defaultValue = 0,
    typeConverter = Int.serializer()
)
