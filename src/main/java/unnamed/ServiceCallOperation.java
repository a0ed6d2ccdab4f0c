/*
 * Sign-in API operation: doExecute calls signIn on the client's service with a SignInCallback tied
 * to this operation and the client's sign-in options, and toResult returns the given Status
 * unchanged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ServiceCallOperation extends BaseApiOperation {
    public ServiceCallOperation(GoogleApiClientBase client) {
        super(client);
    }

    @Override
    public final Result toResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(ApiSpec.Client client) throws RemoteException {
        ((SignInServiceProxy) ((SignInServiceClient) client).getService()).signIn(new SignInCallback(this), ((SignInServiceClient) client).getSignInOptions());
    }

}
