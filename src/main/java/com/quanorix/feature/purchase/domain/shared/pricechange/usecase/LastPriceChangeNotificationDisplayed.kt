/*
 * Declares a non-null LocalDate app-state key with a fixed default date, encoded with LocalDate's
 * kotlinx serializer.
 */
package com.quanorix.feature.purchase.domain.shared.pricechange.usecase

import kotlinx.datetime.LocalDate
import com.quanorix.core.datastore.universal.entity.AppStateKey

internal object LastPriceChangeNotificationDisplayed : AppStateKey<LocalDate>(
    defaultValue = LocalDate(2000, 1, 1),
    serializer = LocalDate.Companion.serializer(),
)
