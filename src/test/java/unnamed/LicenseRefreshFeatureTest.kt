package unnamed

import android.content.Context
import android.os.Looper
import com.quanorix.etvs.gp.LicenseServerRule
import com.quanorix.etvs.gp.LicensedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The licence's refresh (LicenseRefreshFeature, one of the app's features): once the app is set
 * up, its seat's licence is asked of the licence server at once and again at each push message;
 * the server (the stand-in) refuses, and the app keeps its licence. A licence of an offline
 * activation stops the refresh.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseRefreshFeatureTest {
    @get:Rule
    val licenseServer = LicenseServerRule()

    @Test
    fun aSetUpAppAsksForItsSeatsLicenceAtStartAndAtEachPushMessage() {
        val component = LicensedApp.component()
        component.application.getSharedPreferences(GetAssociationStatusUseCase.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(GetAssociationStatusUseCase.KEY_SEAT_ID, "seat-1").commit()
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L))
        awaitRequests(1)
        EventRegistry2.post(Events.PUSH_MESSAGE_RECEIVED, "licence changed")
        awaitRequests(2)
        assertTrue(licenseServer.server.requests()[1], licenseServer.server.requests()[1].contains("seat-1"))
        assertTrue(component.licenseStore.get().state.isNotEmpty)

        // a licence that an offline activation gave is not synced: the refresh stops
        component.licenseStore.get().offlineLicenseUsed.onNext(true)
        idleFor(200)
        EventRegistry2.post(Events.PUSH_MESSAGE_RECEIVED, "licence changed")
        idleFor(200)
        assertEquals(2, licenseServer.server.requests().size)
    }

    private fun idleFor(millis: Long) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun awaitRequests(count: Int) {
        val until = System.currentTimeMillis() + 10_000L
        while (licenseServer.server.requests().size < count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(count, licenseServer.server.requests().size)
    }
}
