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
 * An account request goes out through the ECP_SEND_REQUEST command (EcpSendRequestHandler) to the
 * account server, the licence server's stand-in, which refuses it: its listener gets the refusal;
 * with no server to answer, the request fails as unsent.
 */
@RunWith(RobolectricTestRunner.class)
public class EcpSendRequestTest {
    @Rule
    public final LicenseServerRule licenseServer = new LicenseServerRule();

    private final BlockingQueue<ResultCode> revisions = new LinkedBlockingQueue<>();

    private void sendAccountRequest() {
        AccountRequest request = new GetAssociatedAccountRequest(new AccountRequest.RevisionListener() {
            @Override
            public void onRevision(ResultCode revision) {
                revisions.add(revision);
            }

            @Override
            public void onDelay(long delay) {
            }
        }, "seat-1");
        AppContextHolder.getComponent(EventDispatcherModule.class).execute(RequestTypes.ecpSendRequest, request);
    }

    @Test
    public void anAccountRequestGoesToTheAccountServerWhichRefusesIt() throws InterruptedException {
        sendAccountRequest();

        assertEquals(0x20511002L, revisions.poll(20, TimeUnit.SECONDS).getValue());
        assertEquals(1, licenseServer.server.requests().size());
        String message = licenseServer.server.requests().get(0);
        assertTrue(message, message.contains("<get-associated-account version=\"1.0\">") && message.contains("<seatid>seat-1</seatid>"));
    }

    @Test
    public void withoutAServerTheRequestFailsAsUnsent() throws InterruptedException {
        licenseServer.server.close();
        sendAccountRequest();

        assertEquals(SoapRequestApi.NO_REPLY, revisions.poll(20, TimeUnit.SECONDS).getValue());
    }
}
