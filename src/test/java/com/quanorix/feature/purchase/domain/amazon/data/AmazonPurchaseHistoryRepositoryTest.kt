package com.quanorix.feature.purchase.domain.amazon.data

import com.quanorix.etvs.gp.LicensedApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PurchaseStatus

/**
 * The Amazon purchase history, kept in the app's state store: one record a transaction (a second
 * add of it keeps the first), processed once its status is updated, and no update of a purchase
 * that it does not hold.
 */
@RunWith(RobolectricTestRunner::class)
class AmazonPurchaseHistoryRepositoryTest {

    @Test
    fun purchasesAreKeptByTransactionAndProcessedByUpdate() = runBlocking {
        val history = AmazonPurchaseHistoryRepository(LicensedApp.component().appStateStore.get())
        history.addPurchase("order", "premium", "token", "t1", "sig", "", PurchaseStatus.PURCHASED)
        history.addPurchase("order2", "premium", "token2", "t1", "sig2", "", PurchaseStatus.PROCESSED)
        assertEquals("order", history.loadPurchaseHistory().purchases.getValue("t1").orderId)
        assertFalse(history.hasProcessedPurchase())

        history.updatePurchaseStatus("t1", PurchaseStatus.PROCESSED)
        assertTrue(history.hasProcessedPurchase())
        assertTrue(runCatching { history.updatePurchaseStatus("t2", PurchaseStatus.PROCESSED) }.isFailure)
    }
}
