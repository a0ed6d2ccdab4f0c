package unnamed

import com.quanorix.etvs.gp.LicensedApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The licence that the component's licence source tells follows the stored licence: its kind, product and owner. */
@RunWith(RobolectricTestRunner::class)
class LicenseSourceTest {

    @Test
    fun theStoredLicenceIsToldWithItsKind() = runBlocking {
        val day = 86_400_000L
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + day))
        val source = LicensedApp.component().licenseSource()

        val premium = source.licenseFlow().first()
        assertEquals(LicenseType.PREMIUM, premium.type)
        assertEquals("Security Premium", premium.productName)
        assertEquals("user@example.com", premium.owner)

        // a trial licence is a trial whatever its plan
        val trial = LicensedApp.premiumLicense(System.currentTimeMillis() + day)
        License.setType(trial, License.LicenseType.TRIAL)
        LicensedApp.setLicense(trial)
        assertEquals(LicenseType.TRIAL, source.licenseFlow().first().type)
    }
}
