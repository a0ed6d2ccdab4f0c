package unnamed;

import com.quanorix.etvs.gp.LicenseServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The anti-theft account (AntiTheftFeature, registered at the app's start): an account check goes
 * to the account server, the licence server's stand-in, whose refusal fails it; the account's
 * status is not asked before the account is activated.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiTheftFeatureTest {
    @Rule
    public final LicenseServerRule licenseServer = new LicenseServerRule();

    private final AntiTheftService antiTheft = AppContextHolder.getComponent(AntiTheftService.class);
    private final BlockingQueue<Long> errors = new LinkedBlockingQueue<>();

    @Test
    public void anAccountCheckThatTheServerRefusesFails() throws InterruptedException {
        antiTheft.checkAccountStatus("user@example.com").subscribe(new ResultObserver<>().onError(errors::add));

        assertEquals(0x20511002L, (long) errors.poll(20, TimeUnit.SECONDS));
        String message = licenseServer.server.requests().get(0);
        assertTrue(message, message.contains("<check-account version=\"1.0\">") && message.contains("user@example.com"));
    }

    @Test
    public void theStatusOfAnAccountNotActivatedIsNotAsked() {
        antiTheft.fetchAccountStatus().subscribe(new ResultObserver<>().onError(errors::add));

        assertEquals(-1L, (long) errors.poll());
        assertTrue(licenseServer.server.requests().isEmpty());
    }
}
