/*
 * State key for the Amazon purchase history, defaulting to a record with an empty purchase map.
 */
package com.quanorix.feature.purchase.domain.amazon.data

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.serialization.serializer
import unnamed.AmazonPurchasesRecords

@PublishedApi
internal object AmazonPurchaseHistoryStateKey : AppStateKey<AmazonPurchasesRecords>(
    AmazonPurchasesRecords(purchases = emptyMap()),
    serializer(),
)
