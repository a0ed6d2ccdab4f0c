package com.quanorix.feature.purchase.domain.gp.data

import kotlinx.serialization.builtins.serializer
import unnamed.AppStateKey

/**
 * Defaults to false until true is stored under this key.
 */
internal object DashboardPromoSuppressed : AppStateKey<Boolean>(
    defaultValue = false,
    typeConverter = Boolean.serializer()
)
