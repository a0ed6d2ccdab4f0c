package unnamed

import android.os.Looper
import com.quanorix.etvs.gp.LicenseServerRule
import com.quanorix.etvs.gp.LicensedApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

/**
 * The account's and licence's sync (AccountLicenseViewModel's LicenseActivator): an app of the
 * free version with no seat activates with the account's subscription; the licence server (the
 * stand-in) refuses, the refusal reaches the caller, and the app holds no licence.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseActivatorTest {
    @get:Rule
    val licenseServer = LicenseServerRule()

    @Test
    fun theFreeVersionAsksForTheAccountsSubscriptionAndIsRefused() {
        // asked off the main thread, whose tasks (the licence state's) run meanwhile
        val activation = CompletableFuture.runAsync { runBlocking { LicensedApp.component().licenseActivator().activate() } }
        while (!activation.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val refusal = assertThrows(ExecutionException::class.java) { activation.get() }
        assertTrue(refusal.cause.toString(), refusal.cause is EcpException)
        val requests = licenseServer.server.requests()
        assertEquals(1, requests.size)
        assertTrue(requests[0], requests[0].contains("<actoption>ACCOUNT</actoption>"))
        assertFalse(LicensedApp.component().licenseStore.get().state.isNotEmpty)
    }
}
