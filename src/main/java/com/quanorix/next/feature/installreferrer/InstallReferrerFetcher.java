/*
 * Wraps the Install Referrer connection in a Single that yields one InstallReferrerResult.
 * Subscribing builds a client, registers endConnection as the emitter's cancellable, and starts
 * the connection with a ReferrerListener. The listener passes the setup response code back to
 * handleResponseCode, which reads the referrer string on code 0 and maps every other code to an
 * Error singleton. Each subscription creates its own client, so subscribers share no connection
 * state.
 */
package com.quanorix.next.feature.installreferrer;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerFetcher {
    public final Context context;

    public InstallReferrerFetcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Single<InstallReferrerResult> fetchReferrer() {
        Single<InstallReferrerResult> single = Single.create(completer -> connectAndListen(InstallReferrerFetcher.this, completer));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    public static final void connectAndListen(InstallReferrerFetcher fetcher, SingleEmitter completer) {
        Intrinsics.checkNotNullParameter(completer, "it");

        InstallReferrerClient client = InstallReferrerClient.newBuilder(fetcher.context).build();
        // RxJava disposes the emitter's resource after onSuccess and on disposal, so endConnection
        // runs in both cases, including after every error result.
        completer.setCancellable(() -> disconnectClient(client));
        Intrinsics.checkNotNull(client);
        client.startConnection(fetcher.createReferrerListener(client, completer));
    }

    public final InstallReferrerStateListener createReferrerListener(InstallReferrerClient client, SingleEmitter completer) {
        return new ReferrerListener(completer, this, client);
    }

    public final void handleResponseCode(InstallReferrerClient client, SingleEmitter completer, int responseCode) {
        // The codes follow InstallReferrerResponse: 0 OK, 1 service unavailable, 2 feature not
        // supported, -1 service disconnected. default sits above case -1, but Java matches cases
        // by value, so -1 still reaches its own branch, and any other code, such as 3, becomes
        // DeveloperError.
        switch (responseCode) {
            case 0:
                String referrer;
                try {
                    referrer = client.getInstallReferrer().getInstallReferrer();
                } catch (RemoteException e) {
                    // A RemoteException from the service is rethrown unchecked out of the callback
                    // rather than emitted as a result.
                    throw new RuntimeException(e);
                }
                Intrinsics.checkNotNullExpressionValue(referrer, "getInstallReferrer(...)");
                completer.onSuccess(new InstallReferrerResult.Success(referrer));
                client.endConnection();
                break;
            case 1:
                completer.onSuccess(InstallReferrerResult.Error.ServiceUnavailable.INSTANCE);
                break;
            case 2:
                completer.onSuccess(InstallReferrerResult.Error.FeatureNotSupported.INSTANCE);
                break;
            default:
                completer.onSuccess(InstallReferrerResult.Error.DeveloperError.INSTANCE);
                break;
            case -1:
                completer.onSuccess(InstallReferrerResult.Error.ServiceDisconnected.INSTANCE);
                break;
        }
    }

    public static final void disconnectClient(InstallReferrerClient client) {
        client.endConnection();
    }

    public static final void forwardResponse(InstallReferrerFetcher fetcher, InstallReferrerClient client, SingleEmitter completer, int responseCode) {
        fetcher.handleResponseCode(client, completer, responseCode);
    }
}
