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
 * The account's sign-in commands (CloudAssociationHandler): a sign-in and association goes to the
 * account server, whose refusal ends as a failed authentication in the login state; a credentials
 * check against the kept password hash answers offline.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudAssociationTest {
    @Rule
    public final LicenseServerRule licenseServer = new LicenseServerRule();

    private final EventDispatcherModule commands = AppContextHolder.getComponent(EventDispatcherModule.class);
    private final Preferences preferences = AppContextHolder.getService(Preferences.class);

    @Test
    public void aSignInThatTheServerRefusesEndsAsAFailedAuthentication() throws InterruptedException {
        commands.execute(RequestTypes.ecpAuthenticateAndAssociate,
                new AuthenticationData("user@example.com", new Credentials("user@example.com", "secret")));

        long end = System.currentTimeMillis() + 20_000;
        while (preferences.getValue(Events.LOGIN_STATE) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        ResultEvent state = (ResultEvent) preferences.getValue(Events.LOGIN_STATE);
        assertEquals(ResultEvent.Type.AUTHENTICATION, state.type);
        assertEquals(0x20511002L, state.result);
        assertEquals(0x20511002L, preferences.getValue(Events.ASSOCIATION_RESULT));
        String message = licenseServer.server.requests().get(0);
        assertTrue(message, message.contains("<authentication version=\"3.0\">"));
    }

    @Test
    public void aCredentialsCheckAnswersFromTheKeptPasswordHash() throws InterruptedException {
        AppContextHolder.getService(LicenseSettings.class).set(PreferenceKeys.PASSWORD_HASH, HashUtils.hash("secret", HashType.SHA1));
        BlockingQueue<Long> results = new LinkedBlockingQueue<>();

        for (String password : new String[] {"secret", "wrong"}) {
            ((AsyncResult<Long>) commands.execute(RequestTypes.ecpVerifyCredentials, new Credentials("user@example.com", password)))
                    .subscribe(new ResultObserver<Long>().onResult(results::add));
        }

        assertEquals(-1L, (long) results.poll(5, TimeUnit.SECONDS));
        assertEquals(542183426L, (long) results.poll(5, TimeUnit.SECONDS));
    }
}
