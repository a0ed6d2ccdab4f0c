package unnamed

import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Play's billing service where it does not answer (no Play Store here): the connection fails with
 * the billing error of its cause, which is not one to retry, and nothing is bought through it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingControllerTest {

    @Test
    fun withoutTheBillingServiceTheClientIsNotUsedAndTheFailureIsNotRetried() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val started = System.currentTimeMillis()
        try {
            runBlocking { BillingController(activity).useClient { fail("the billing client was used without the service") } }
            fail("the billing service connected")
        } catch (error: EcpException) {
            assertEquals(error.message, BillingError.Cause.BILLING_UNAVAILABLE, BillingError.causeOf(error.code))
            assertEquals(BillingError.create(BillingError.Operation.CONNECT_SERVICE, BillingError.Cause.BILLING_UNAVAILABLE), error.code)
            assertFalse(BillingMappingsKt.isRecoverable(error))
            // one attempt and its one second wait, not four
            assertFalse(System.currentTimeMillis() - started >= 3000)
        }
    }
}
