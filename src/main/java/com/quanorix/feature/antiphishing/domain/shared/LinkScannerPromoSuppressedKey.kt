package com.quanorix.feature.antiphishing.domain.shared

import com.quanorix.core.datastore.universal.entity.AppStateKey
import unnamed.BooleanSerializer

/**
 * Defaults to false, so the promo counts as not suppressed until stored.
 */
object LinkScannerPromoSuppressedKey : AppStateKey<Boolean>(false, BooleanSerializer)
