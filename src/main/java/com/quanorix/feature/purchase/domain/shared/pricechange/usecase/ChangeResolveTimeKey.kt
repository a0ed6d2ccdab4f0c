/*
 * Declares a nullable Long app-state key that starts as null; Long.serializer().nullable lets null
 * be encoded.
 */
package com.quanorix.feature.purchase.domain.shared.pricechange.usecase

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object ChangeResolveTimeKey : AppStateKey<Long?>(
    defaultValue = null,
    serializer = Long.serializer().nullable,
)
