/*
 * Keeps a history of Amazon purchases as one record in the app state store, holding a map keyed by
 * transaction id. Each change reads the whole record, copies its map with one entry set, and
 * writes the whole record back. addPurchase inserts new entries only, and updatePurchaseStatus
 * changes the status of an existing one.
 */
package com.quanorix.feature.purchase.domain.amazon.data

import unnamed.AmazonPurchase
import unnamed.AmazonPurchasesRecords
import unnamed.AppStateStore
import unnamed.PurchaseStatus

public class AmazonPurchaseHistoryRepository(
    private val appStateStore: AppStateStore,
) {
    public suspend fun loadPurchaseHistory(): AmazonPurchasesRecords {
        return appStateStore.readState(AmazonPurchaseHistoryStateKey)
    }

    public suspend fun addPurchase(
        orderId: String,
        productId: String,
        purchaseToken: String,
        transactionId: String,
        signature: String,
        developerPayload: String,
        status: PurchaseStatus,
    ) {
        val record = appStateStore.readState(AmazonPurchaseHistoryStateKey)
        // A transaction id already present is ignored, so the first stored purchase and its status
        // stay; changing that status has to go through updatePurchaseStatus.
        if (transactionId in record.purchases) return

        appStateStore.writeState(
            AmazonPurchaseHistoryStateKey,
            record.copy(
                purchases = record.purchases.toMutableMap().also {
                    it[transactionId] = AmazonPurchase(
                        orderId = orderId,
                        productId = productId,
                        purchaseToken = purchaseToken,
                        transactionId = transactionId,
                        signature = signature,
                        developerPayload = developerPayload,
                        status = status,
                    )
                },
            ),
        )
    }

    public suspend fun hasProcessedPurchase(): Boolean {
        // True as soon as any entry has status PROCESSED; an empty history, which is the key's
        // default, gives false.
        return appStateStore.readState(AmazonPurchaseHistoryStateKey).purchases.values.any { it.status == PurchaseStatus.PROCESSED }
    }

    public suspend fun updatePurchaseStatus(
        transactionId: String,
        newStatus: PurchaseStatus,
    ) {
        val purchaseRecord = appStateStore.readState(AmazonPurchaseHistoryStateKey)
        // Unlike addPurchase, a missing transaction id is an error here: the call throws
        // IllegalStateException and writes nothing.
        val purchase = purchaseRecord.purchases[transactionId]
            ?: throw IllegalStateException("Historical purchase required to be updated, but does not exist.")

        appStateStore.writeState(
            AmazonPurchaseHistoryStateKey,
            purchaseRecord.copy(
                purchases = purchaseRecord.purchases.toMutableMap().also {
                    // Only the status is replaced; the other fields of the stored purchase are
                    // kept.
                    it[transactionId] = purchase.copy(status = newStatus)
                },
            ),
        )
    }
}
