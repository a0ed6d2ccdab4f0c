package com.quanorix.next.feature.installreferrer;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import unnamed.Intrinsics;
import unnamed.MappedFlow2;
import unnamed.ProgressCallback;
import unnamed.ResultEmitter;

/**
 * Wraps the callback-based install referrer client in a single-result stream.
 */
public final class InstallReferrerFetcher {
    public final Context context;

    public InstallReferrerFetcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final MappedFlow2 fetchReferrer() {
        MappedFlow2 single = MappedFlow2.create(completer -> connectAndListen(InstallReferrerFetcher.this, completer));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }

    /**
     * Cancellation is registered before connecting, so disposing while connecting still
     * disconnects the client.
     */
    public static final void connectAndListen(InstallReferrerFetcher fetcher, ResultEmitter completer) {
        Intrinsics.checkNotNullParameter(completer, "it");

        InstallReferrerClient client = InstallReferrerClient.c(fetcher.context).a();
        completer.setCancellable(() -> disconnectClient(client));
        Intrinsics.checkNotNull(client);
        client.d(fetcher.createReferrerListener(client, completer));
    }

    public final ProgressCallback createReferrerListener(InstallReferrerClient client, ResultEmitter completer) {
        return new ReferrerListener(completer, this, client);
    }

    /**
     * Every response code emits exactly one result.
     */
    public final void handleResponseCode(InstallReferrerClient client, ResultEmitter completer, int responseCode) {
        switch (responseCode) {
            case 0:
                // The referrer is read before the client disconnects.
                String referrer = client.b().a();
                Intrinsics.checkNotNullExpressionValue(referrer, "getInstallReferrer(...)");
                completer.onSuccess(new InstallReferrerResult.Success(referrer));
                client.a();
                break;
            case 1:
                completer.onSuccess(InstallReferrerResult.Error.ServiceUnavailable.INSTANCE);
                break;
            case 2:
                completer.onSuccess(InstallReferrerResult.Error.FeatureNotSupported.INSTANCE);
                break;
            // Any code not listed here, known or unknown, reports DeveloperError.
            default:
                completer.onSuccess(InstallReferrerResult.Error.DeveloperError.INSTANCE);
                break;
            case -1:
                completer.onSuccess(InstallReferrerResult.Error.ServiceDisconnected.INSTANCE);
                break;
        }
    }

    public static final void disconnectClient(InstallReferrerClient client) {
        client.a();
    }

    /**
     * Static bridge that ReferrerListener uses to reach handleResponseCode.
     */
    public static final void forwardResponse(InstallReferrerFetcher fetcher, InstallReferrerClient client, ResultEmitter completer, int responseCode) {
        fetcher.handleResponseCode(client, completer, responseCode);
    }
}
