/*
 * Declares a Boolean app-state key that defaults to false, encoded with the kotlinx Boolean
 * serializer.
 */
package com.quanorix.feature.purchase.domain.gp.data

import kotlinx.serialization.builtins.serializer
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object DashboardPromoSuppressed : AppStateKey<Boolean>(
    defaultValue = false,
    serializer = Boolean.serializer()
)
