/*
 * Receives the post-init callbacks of one remote service request and forwards them a single time
 * to the client that started it, tagged with that client's session id. The deprecated
 * account-validation callback is only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public final class GmsCallbacks extends GmsCallbacksStub {
    public RemoteServiceClient client;
    public final int clientSessionId;

    public GmsCallbacks(RemoteServiceClient client, int clientSessionId) {
        super();
        this.client = client;
        this.clientSessionId = clientSessionId;
    }

    @Override
    public final void onAccountValidationComplete(int status, Bundle unused) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    public final void onPostInitComplete(int status, IBinder service, Bundle unused) {
        // The client is cleared after forwarding, so a second callback fails the null check
        // instead of reaching the client twice.
        RemoteServiceClient client = this.client;
        GmsPreconditions.checkNotNull(client, "onPostInitComplete can be called only once per call to getRemoteService");
        client.onPostInitHandler(status, service, unused, this.clientSessionId);
        this.client = null;
    }

    @Override
    public final void onPostInitCompleteWithConnectionInfo(int status, IBinder service, ConnectionInfo connections) {
        RemoteServiceClient client = this.client;
        GmsPreconditions.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call to" + "getRemoteService");
        GmsPreconditions.checkNotNull(connections);
        RemoteServiceClient.setConnectionInfo(client, connections);
        // Stores the connection info on the client first, then reuses the plain path with the
        // info's bundle, which also clears the client.
        this.onPostInitComplete(status, service, connections.bundle);
    }
}
