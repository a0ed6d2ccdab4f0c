package com.quanorix.specialoffers.domain

import android.app.job.JobScheduler
import androidx.test.core.app.ApplicationProvider
import com.quanorix.etvs.gp.LicensedApp
import com.quanorix.standin.OffersServer
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModel
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.MONTHLY
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.YEARLY
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.idle
import com.quanorix.tv.next.feature.licensing.presentation.UpgradeViewModelTest.Companion.plan
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.OfferSchedulerImpl
import unnamed.OfferToken
import unnamed.ProductGroup

/**
 * The special-offer job: scheduled at the app's start, it reads the offers' server when it runs,
 * and the offer that holds now (the yearly product's special offer) is what the upgrade screen
 * offers for a year, at the offer's price, until the offer's last day.
 */
@RunWith(RobolectricTestRunner::class)
class OffersCheckServiceTest {
    private val server = OffersServer()

    @After
    fun tearDown() {
        System.clearProperty(OffersServer.URL_SETTING)
        server.close()
    }

    @Test
    fun theJobScheduledAtTheStartBringsTheSpecialOfferToTheUpgradeScreen() {
        System.setProperty(OffersServer.URL_SETTING, server.url())
        val scheduler = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(JobScheduler::class.java)
        assertNotNull(scheduler.getPendingJob(OfferSchedulerImpl.JOB_ID))

        // the scheduler runs the job: its check ends within the call
        assertFalse(Robolectric.buildService(OffersCheckService::class.java).create().get().onStartJob(null))

        val store = UpgradeViewModelTest.Store()
        store.groups += ProductGroup(MONTHLY, "Monthly", "Monthly", "", listOf(plan("monthly", "P1M", "1.99")))
        val special = ProductGroup.BasePlan("yearly", "yearly-special", OfferToken("token-special"),
            listOf(ProductGroup.PricingPhase(ProductGroup.PricingPhase.OFFER, kotlinx.datetime.DatePeriod.parse("P1Y"), "9.99", "EUR", 0L)))
        store.groups += ProductGroup(YEARLY, "Yearly", "Yearly", "", listOf(plan("yearly", "P1Y", "19.99"), special))
        val model = UpgradeViewModelTest.model(store, LicensedApp.component().specialOffers.get())
        val offers = model.offersFlow.let { idle(); it.value } as UpgradeViewModel.OffersState.PurchasesAvailable
        assertEquals("1.99", offers.monthlyOffer.price)
        assertEquals(special, offers.yearlyOffer.plan)
        assertEquals("9.99", offers.yearlyOffer.price)
        assertEquals(LocalDate(2099, 12, 31), offers.yearlyOffer.expiration)
    }
}
