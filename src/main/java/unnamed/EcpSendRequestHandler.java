/*
 * Sends an account request through RequestApi, either once or with retries, and keeps the
 * subscription until a response arrives. When the response arrives, the request's listener is
 * notified. pendingRequests maps each in-flight request to its Disposable, which is also
 * registered through addDisposable and removed again on completion.
 */
package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy;
import com.quanorix.framework.commands.Handler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EcpSendRequestHandler extends BaseModule implements Updatable {
    public final Map<AccountRequest, Disposable> pendingRequests = new HashMap<>();

    public final void completeRequest(AccountRequest accountRequest, RequestApi.Response response) {
        Disposable disposable = this.pendingRequests.remove(accountRequest);
        if (disposable != null) {
            removeDisposable(disposable);
        }
        if (accountRequest.getListener() != null) {
            if (response.isSuccess()) {
                // Success reports the request's own revision; failure passes the response error to
                // the same onRevision callback. Requests without a listener complete silently.
                accountRequest.getListener().onRevision(accountRequest.getRevision());
            } else {
                accountRequest.getListener().onRevision(response.getError());
            }
        }
    }

    public final void handleNoRetryResponse(AccountRequest accountRequest, RequestApi.Response response) {
        completeRequest(accountRequest, response);
    }

    public final void handleRetryResponse(AccountRequest accountRequest, RequestApi.Response response) {
        completeRequest(accountRequest, response);
    }

    @Deprecated(forRemoval = true)
    @Handler(declaredIn = RequestTypes.class, key = "ECP_SEND_REQUEST")
    public <T> void sendRequest(AccountRequest accountRequest) {
        Disposable disposable;
        // Only the DO_NOT_RETRY policy takes the single-send path; every other value uses
        // sendWithRetry.
        if (accountRequest.getRequestType() == RetryPolicy.DO_NOT_RETRY) {
            disposable = getService(RequestApi.class).sendOnce(accountRequest).subscribe(response -> handleNoRetryResponse(accountRequest, response));
        } else {
            disposable = getService(RequestApi.class).sendWithRetry(accountRequest).subscribe(response -> handleRetryResponse(accountRequest, response));
        }
        // The map is keyed by request, so sending an equal request again replaces the earlier
        // Disposable in the map.
        this.pendingRequests.put(accountRequest, disposable);
        addDisposable(disposable);
    }

    public boolean isConfigured() {
        // True only when the license settings hold a non-null, non-empty value under
        // SeatIdKey.KEY.
        return !StringUtils.isNullOrEmpty(getLicenseSettings().get(SeatIdKey.KEY));
    }

    public Class getTargetClass() {
        return EcpSendRequestHandler.class;
    }
}
