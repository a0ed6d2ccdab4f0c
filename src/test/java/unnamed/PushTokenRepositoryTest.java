package unnamed;

import android.os.Looper;

import com.quanorix.etvs.gp.LicensedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's setup makes the push token's repository, which starts the Firebase channel once the
 * terms are accepted: here the channel's start asks Firebase, which no Firebase app is set up for,
 * and the failure is logged; before the terms are accepted nothing asks.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenRepositoryTest {
    @Test
    public void theChannelStartsOnceTheTermsAreAccepted() {
        LicensedApp.component().appSetupState.get().enable();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, firebaseFailures());

        LicensedApp.component().termsOfUse.get().giveConsent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firebaseFailures() > 0);
    }

    static long firebaseFailures() {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains("FirebaseApp is not initialized")).count();
    }
}
