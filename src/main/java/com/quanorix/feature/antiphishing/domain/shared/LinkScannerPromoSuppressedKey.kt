/*
 * App-state key for a Boolean flag that reads as false until set.
 */
package com.quanorix.feature.antiphishing.domain.shared

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.builtins.serializer

object LinkScannerPromoSuppressedKey : AppStateKey<Boolean>(false, Boolean.serializer())
