package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Sends an account request to the account server ({@link EcpSendRequestHandler}): once, or again
 * while its retry policy lets it, each attempt ending as a {@link Response}.
 */
public interface RequestApi extends ServiceInstance {
    Observable<Response> sendOnce(AccountRequest request);

    Observable<Response> sendWithRetry(AccountRequest request);

    /** How an attempt ended: the request's revision, or the error revision that failed it. */
    final class Response {
        public final ResultCode error;

        public Response(ResultCode error) {
            this.error = error;
        }

        public boolean isSuccess() {
            return error == null;
        }

        public ResultCode getError() {
            return error;
        }
    }
}
