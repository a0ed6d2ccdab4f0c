/*
 * A client for the Google sign-in service that builds its GoogleSignInOptions once, at
 * construction. It supplies the service descriptor, start action, minimum APK version and binder
 * wrapping that the base class needs to connect.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInServiceClient extends ServiceClientBase {
    public final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, ClientConfig2 clientConfig, GoogleSignInOptions options, GoogleApiClientBase.ConnectionListener connectionListener, GoogleApiClientBase.ApiListener apiListener) {
        super(context, looper, 91, clientConfig, connectionListener, apiListener);
        GoogleSignInOptions.Builder builder;
        if (options != null) {
            // The caller's options are copied into a builder, or a default builder is used when
            // none are given. Either way, a fresh log session id is set.
            builder = new GoogleSignInOptions.Builder(options);
        } else {
            builder = new GoogleSignInOptions.Builder();
        }
        builder.setLogSessionId(LogSessionIds.create());
        // Every scope the client config requests is added to the options.
        if (!clientConfig.getRequestedScopes().isEmpty()) {
            for (Scope scope : (Set<Scope>) clientConfig.getRequestedScopes()) {
                builder.requestScopes(scope);
            }
        }
        this.signInOptions = builder.build();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // A binder whose local interface is already a SignInServiceProxy is used as it is. Any
        // other binder is wrapped in a new proxy, and a null binder yields null.
        return localInterface instanceof SignInServiceProxy ? (SignInServiceProxy) localInterface : new SignInServiceProxy(iBinder);
    }

    public final GoogleSignInOptions getSignInOptions() {
        return this.signInOptions;
    }
}
