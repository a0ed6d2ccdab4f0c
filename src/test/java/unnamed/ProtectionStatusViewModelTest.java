package unnamed;

import android.os.Looper;

import com.quanorix.core.consent.universal.termsofuse.repository.TermsOfUseRepository;
import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The status card's rules: the most serious issue of the program's state gives the status, and
 * the status follows the stored licence.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtectionStatusViewModelTest {

    @Test
    public void theMostSeriousIssueOfTheStateGivesTheStatus() {
        long day = 86_400_000L;
        LicensedApp.setUp(LicensedApp.premiumLicense(System.currentTimeMillis() + day));
        TermsOfUseRepository terms = LicensedApp.component().termsOfUse.get();
        ScanTargetSettings realTime = new ScanTargetSettings();
        ProtectionStatusViewModel model = new ProtectionStatusViewModel();
        model.getStatusLiveData().observeForever(status -> { });

        assertStatus(ValidationIssue.EULA_AND_PRIVACY_UPDATE, Severity.ATTENTION, model.getStatus());
        terms.giveConsent();
        assertStatus(ValidationIssue.NO_ISSUES, Severity.INFORMATION, model.getStatus());

        // real-time protection switched off outweighs terms to accept
        terms.setConsentGiven(false);
        realTime.setTarget(ScanTargetSettings.ScanTarget.DISABLED);
        assertStatus(ValidationIssue.ANTIVIRUS_REAL_TIME_PROTECTION_DISABLED, Severity.SECURITY_RISK, model.getStatus());
        realTime.setTarget(ScanTargetSettings.ScanTarget.DOWNLOADS);
        terms.giveConsent();
        assertStatus(ValidationIssue.NO_ISSUES, Severity.INFORMATION, model.getStatus());

        // a licence that lapsed gives no protection: the shown status follows the stored licence
        License expired = new License.LicenseBuilder()
                .withPlanId(PlanRegistry.PREMIUM_PLAN_ID)
                .withType(License.LicenseType.FULL_PAID)
                .withState(License.LicenseState.EXPIRED)
                .withExpiryTime(System.currentTimeMillis() - day)
                .build();
        LicensedApp.setLicense(expired);
        shadowOf(Looper.getMainLooper()).idle();
        assertStatus(ValidationIssue.ANTIVIRUS_REAL_TIME_PROTECTION_DISABLED, Severity.SECURITY_RISK, model.getStatusLiveData().getValue());
        LicensedApp.setLicense(LicensedApp.premiumLicense(System.currentTimeMillis() + day));
        shadowOf(Looper.getMainLooper()).idle();
        assertStatus(ValidationIssue.NO_ISSUES, Severity.INFORMATION, model.getStatusLiveData().getValue());
    }

    static void assertStatus(ValidationIssue issue, Severity severity, ValidationResult result) {
        assertEquals(issue, result.getIssue());
        assertEquals(severity, result.getSeverity());
    }
}
