package com.quanorix.tv.next.feature.activation.presentation

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.quanorix.etvs.gp.ComposeUi
import com.quanorix.etvs.gp.LicensedApp
import com.quanorix.etvs.gp.NoInfiniteAnimations
import com.quanorix.etvs.gp.Screen
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.idle
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.plan
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.purchase
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Store
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ARGUMENTS
import unnamed.AutomaticActivation
import unnamed.BillingError
import unnamed.BillingOffersRepository
import unnamed.GetInstallDate
import unnamed.GpActiveProductUseCase
import unnamed.GpPurchaseFlowProvider
import unnamed.LicenseMonitor
import unnamed.Offer
import unnamed.Product
import unnamed.ProductGroup
import unnamed.ProductOffersProvider
import unnamed.PurchaseConfig
import unnamed.PurchaseHistoryImpl
import unnamed.PurchaseListeners
import unnamed.PurchaseUpdateResult
import unnamed.PurchaseUseCase
import unnamed.PurchaseRoute
import unnamed.PurchaseWizardViewModel
import unnamed.RunningPurchaseStateUseCase
import unnamed.SavedStateArguments
import unnamed.ScreenDirections
import unnamed.SpecialOffersParser
import unnamed.SpecialOffersSourceImpl
import unnamed.SubscriptionProducts
import unnamed.SyncRepository
import unnamed.TvTheme
import unnamed.WizardArgs
import unnamed.WizardDirections
import unnamed.argumentsOf

/** The purchase screen (PurchaseComposeActivity, PurchaseRoute with its option select, and its view model). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PurchaseScreenTest {

    @Before
    fun holdAnimations() = NoInfiniteAnimations.install()

    @After
    fun releaseAnimations() = NoInfiniteAnimations.uninstall()

    @Test
    fun itsIntentOpensTheScreenWhichShowsTheStoresErrorWhereBillingIsUnavailable() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent().setClassName(app, PurchaseComposeActivity::class.java.name)
            .putExtra(ARGUMENTS, argumentsOf(WizardArgs("premium", "test")))
        val ui = ComposeUi(Screen.start(intent).activity)
        // the store's check of a running purchase fails: Play's billing service does not answer,
        // and each request's connection waits its second before giving up
        val unavailable = BillingError.create(BillingError.Operation.CONNECT_SERVICE, BillingError.Cause.BILLING_UNAVAILABLE).toString()
        for (i in 0 until 40) {
            if (unavailable in ui.texts()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertEquals("Upgrade to premium", ui.texts().first())
        ui.awaitText(unavailable)
    }

    @Test
    fun aBoughtOfferGoesOnToTheResultAndACancelledOneBackToTheOffers() {
        val store = Store()
        store.groups += ProductGroup(MONTHLY, "Monthly", "Monthly", "", listOf(plan("monthly", "P1M", "1.99")))
        val launched = mutableListOf<Offer>()
        val billing = object : SyncRepository by store {
            override suspend fun submitOffer(offer: Offer): PurchaseUseCase {
                launched += offer
                return object : PurchaseUseCase {
                    override suspend fun execute(context: PurchaseUseCase.Context) = Unit
                }
            }
        }
        val directions = ScreenDirections()
        val model = model(billing, directions)
        // the screen offers the store's product in its option select, the single one chosen already
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TvTheme { PurchaseRoute(model) } }
        val ui = ComposeUi(activity)
        ui.awaitText("Acme Screen Guard Plus")
        val offer = model.uiState.value.offers.single()
        assertEquals(listOf("1.99"), model.uiState.value.products.map { it.description })

        // the user leaves the store's flow: the offers show again
        ui.click("Purchase")
        idle()
        assertEquals(listOf<Offer>(offer), launched)
        assertEquals(PurchaseWizardViewModel.UiAction.LaunchPurchase::class, model.uiState.value.action::class)
        store.updates.tryEmit(PurchaseUpdateResult(BillingError.create(BillingError.Operation.PURCHASE, BillingError.Cause.CANCELED), emptyList()))
        idle()
        assertEquals(PurchaseWizardViewModel.UiAction.Idle, model.uiState.value.action)

        // the user buys it: the screen goes on to the purchase's result
        ui.awaitText("Purchase")
        ui.click("Purchase")
        idle()
        store.updates.tryEmit(PurchaseUpdateResult(0L, listOf(purchase(MONTHLY, acknowledged = false))))
        idle()
        assertEquals(WizardDirections.Result(isAvailable = true), runBlocking { directions.navigationState.first() })
    }

    private companion object {
        val MONTHLY: Product = SubscriptionProducts.monthlyProduct

        /** The store's products that the screen offers: the monthly one. */
        object Catalogue : PurchaseConfig {
            override fun getPrimaryItems(): List<Product> = listOf(MONTHLY)
            override fun getSecondaryItems(): List<Product> = emptyList()
            override fun getItemsUpTo(product: Product?): List<Product> = primaryItems
        }

        fun model(store: SyncRepository, directions: ScreenDirections): PurchaseWizardViewModel {
            val component = LicensedApp.component()
            val offers = ProductOffersProvider(BillingOffersRepository(store, SpecialOffersSourceImpl(okhttp3.OkHttpClient(),
                SpecialOffersParser(arrayOf()), { null }, java.time.Clock.systemUTC()), Catalogue, PurchaseHistoryImpl(store),
                GpActiveProductUseCase(store)), GpActiveProductUseCase(store), Catalogue,
                LicenseMonitor(component.licenseStore.get(), component.subscriptionClassifier()))
            return PurchaseWizardViewModel(PurchaseListeners.noOp, offers, GpPurchaseFlowProvider(store, offers, PurchaseHistoryImpl(store)),
                GetInstallDate(ApplicationProvider.getApplicationContext()), RunningPurchaseStateUseCase(store),
                AutomaticActivation(component.ecpRequestSender.get(), component.getAssociationStatusUseCase(), component.productCodes()),
                SavedStateArguments(SavedStateHandle(mapOf(ARGUMENTS to argumentsOf(WizardArgs("premium", "test"))))), directions)
        }
    }
}
