package unnamed

import com.quanorix.etvs.gp.LicensedApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The licence file that the licence server sends goes through its signature check before the
 * licence state reads it: with no server key in the app, a file without the server's signature is
 * kept as it came and gives no licence, neither to the licence state nor to the licence's cache.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseVerifierTest {

    @Test
    fun aLicenceFileWithoutTheServersSignatureGivesNoLicence() = runBlocking {
        val component = LicensedApp.component()
        val xml = "<product_license_file><id>f</id><license><type>FULL_PAID</type></license></product_license_file>"
        val signed = xml.toByteArray() + ByteArray(256)
        component.licenseActivation.get().submitLicense(LicenseData(signed), false)

        assertSame(LicenseResult.Idle, component.licenseVerifier.get().licenseFlow.first())
        assertTrue(File(component.application.filesDir, AppComponentImpl.SIGNED_LICENSE_FILE).isFile)
        assertFalse(component.licenseStore.get().state.isNotEmpty)
        // nor has the licence's cache a licence file
        assertSame(LicenseResult.None, component.universalLicenseStorage.get().licenseFlowMapped.first { it != null })
    }
}
