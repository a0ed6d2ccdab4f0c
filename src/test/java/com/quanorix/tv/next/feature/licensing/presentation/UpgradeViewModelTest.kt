package com.quanorix.tv.next.feature.licensing.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.quanorix.etvs.gp.R
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.quanorix.etvs.gp.LicensedApp
import unnamed.BillingError
import unnamed.BillingTelemetryLogger
import unnamed.GpActiveProductUseCase
import unnamed.BillingOffersRepository
import unnamed.OfferToken
import unnamed.Offer
import unnamed.OfferDetails
import unnamed.Product
import unnamed.ProductGroup
import unnamed.BillingPurchase
import unnamed.PurchaseConfig
import unnamed.ProductOffersProvider
import unnamed.LicenseMonitor
import unnamed.PurchaseHistoryImpl
import unnamed.PurchaseRecord
import unnamed.PurchaseSync
import unnamed.PurchaseUpdateResult
import unnamed.PurchaseUseCase
import unnamed.RunningPurchaseStateUseCase
import unnamed.SpecialOffersSource
import unnamed.SpecialOffersSourceImpl
import unnamed.SyncRepository

/**
 * The upgrade screen's view model: what it makes of the store's offers and of a subscription the
 * user already has.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeViewModelTest {

    @Test
    fun theMonthlyAndYearlyPlansAreOfferedAndASubscriptionHeldOrBoughtCountsAsPurchased() {
        val store = Store()
        // the store's plans of the two products: one a month, one a year, and one every three months
        store.groups += ProductGroup(MONTHLY, "Monthly", "Monthly", "", listOf(plan("monthly", "P1M", "1.99"), plan("quarterly", "P3M", "4.99")))
        store.groups += ProductGroup(YEARLY, "Yearly", "Yearly", "", listOf(plan("yearly", "P1Y", "19.99")))
        val model = model(store)
        model.purchaseUpdates
        idle()
        assertEquals(UpgradeViewModel.UpgradeState.Idle, model.purchaseUpdates.value)
        val offers = model.offersFlow.let { idle(); it.value } as UpgradeViewModel.OffersState.PurchasesAvailable
        assertEquals(OfferDetails(MONTHLY, store.groups[0].basePlans[0], Offer.Period.MONTHLY, "1.99"), offers.monthlyOffer)
        assertEquals(OfferDetails(YEARLY, store.groups[1].basePlans[0], Offer.Period.YEARLY, "19.99"), offers.yearlyOffer)

        // the user buys the yearly plan: the store's update carries the purchase, not yet handled
        store.updates.tryEmit(PurchaseUpdateResult(0L, listOf(purchase(YEARLY, acknowledged = false))))
        idle()
        assertEquals(UpgradeViewModel.UpgradeState.SubscriptionPurchased, model.purchaseUpdates.value)

        // a subscription already held, handled or not, counts as purchased at once
        for (acknowledged in listOf(true, false)) {
            val held = Store()
            held.purchases += purchase(MONTHLY, acknowledged)
            val again = model(held)
            again.purchaseUpdates
            idle()
            assertEquals(UpgradeViewModel.UpgradeState.SubscriptionPurchased, again.purchaseUpdates.value)
        }
    }

    @Test
    fun aPremiumLicenceWithNothingBoughtInTheStoreIsOfferedNothing() {
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L))
        val store = Store()
        store.groups += ProductGroup(MONTHLY, "Monthly", "Monthly", "", listOf(plan("monthly", "P1M", "1.99")))
        store.groups += ProductGroup(YEARLY, "Yearly", "Yearly", "", listOf(plan("yearly", "P1Y", "19.99")))
        val model = model(store)
        assertEquals(UpgradeViewModel.OffersState.Initial, model.offersFlow.let { idle(); it.value })
    }

    @Test
    fun aProductWhosePlansBillNeitherMonthlyNorYearlyIsLeftOutAndTheOtherProductIsStillOffered() {
        val store = Store()
        // the monthly product's plan as usual; the yearly product's only plan bills every week
        store.groups += ProductGroup(MONTHLY, "Monthly", "Monthly", "", listOf(plan("monthly", "P1M", "1.99")))
        store.groups += ProductGroup(YEARLY, "Yearly", "Yearly", "", listOf(plan("weekly", "P1W", "0.99")))
        val specialOffers = SpecialOffersSourceImpl(okhttp3.OkHttpClient(), unnamed.SpecialOffersParser(arrayOf()), { null }, java.time.Clock.systemUTC())
        val repository = BillingOffersRepository(store, specialOffers, Catalogue, PurchaseHistoryImpl(store), GpActiveProductUseCase(store))
        // the view model shows offers only with both periods, so the offers are read from the repository
        val offers = runBlocking { repository.observeOffers().first() }
        assertEquals(listOf(OfferDetails(MONTHLY, store.groups[0].basePlans[0], Offer.Period.MONTHLY, "1.99")), offers)
    }

    /** The store as test code sets it: its products' plans, the user's purchases and their updates. */
    class Store : SyncRepository {
        val groups = mutableListOf<ProductGroup>()
        val purchases = mutableListOf<PurchaseRecord>()
        val updates = MutableSharedFlow<PurchaseUpdateResult>(extraBufferCapacity = 1)

        override suspend fun submitOffer(offer: Offer): PurchaseUseCase = throw UnsupportedOperationException()

        override suspend fun refresh(): List<PurchaseRecord> = purchases

        override suspend fun updateItems(items: List<Product>): List<ProductGroup> = groups.filter { it.product in items }

        override fun observeChanges(): Flow<PurchaseUpdateResult> = updates
    }

    companion object {
        val MONTHLY = Product("monthly")
        val YEARLY = Product("yearly")

        /** The upgrade screen's model over [store], offering its monthly and yearly products with [specialOffers]. */
        internal fun model(store: Store, specialOffers: SpecialOffersSource = SpecialOffersSourceImpl(okhttp3.OkHttpClient(),
            unnamed.SpecialOffersParser(arrayOf()), { null }, java.time.Clock.systemUTC())) =
            UpgradeViewModel(RunningPurchaseStateUseCase(store),
                ProductOffersProvider(BillingOffersRepository(store, specialOffers, Catalogue, PurchaseHistoryImpl(store), GpActiveProductUseCase(store)),
                    GpActiveProductUseCase(store), Catalogue, LicenseMonitor(LicensedApp.component().licenseStore.get(), LicensedApp.component().subscriptionClassifier())),
                PurchaseSync(store), BillingTelemetryLogger())

        /** The store's products that the test offers: monthly, then yearly. */
        object Catalogue : PurchaseConfig {
            override fun getPrimaryItems(): List<Product> = listOf(MONTHLY, YEARLY)
            override fun getSecondaryItems(): List<Product> = emptyList()
            override fun getItemsUpTo(product: Product?): List<Product> =
                primaryItems.indexOf(product).let { if (it < 0) primaryItems else primaryItems.take(it + 1) }
        }

        fun plan(id: String, period: String, price: String) =
            ProductGroup.BasePlan(id, null, OfferToken("token-" + id),
                listOf(ProductGroup.PricingPhase(ProductGroup.PricingPhase.REGULAR, DatePeriod.parse(period), price, "EUR", 0L)))

        fun purchase(product: Product, acknowledged: Boolean) = PurchaseRecord(product, product.productId,
            BillingPurchase.State.PURCHASED, "order", acknowledged, true, LocalDateTime(2026, 1, 1, 0, 0), "{}", "signature", "token")

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * The upgrade screen as it shows where Play's billing service doesn't answer: its title, no
         * offer to subscribe to, and the billing service's error.
         */
        @JvmStatic
        fun showsBillingUnavailable(activity: FragmentActivity) {
            // each request's connection fails, and waits its second before giving up
            for (i in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
            val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            val screen = host.childFragmentManager.fragments.last()
            assertTrue(screen.toString(), screen is UpgradeScreen)
            val view = screen.requireView()
            assertEquals("Upgrade to Premium", view.findViewById<TextView>(R.id.upgrade_title).text.toString())
            assertEquals(View.GONE, view.findViewById<View>(R.id.subscribe_monthly_button).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.subscribe_yearly_button).visibility)
            val unavailable = BillingError.create(BillingError.Operation.CONNECT_SERVICE, BillingError.Cause.BILLING_UNAVAILABLE)
            assertEquals(unavailable.toString(), ShadowToast.getTextOfLatestToast())
        }
    }
}
