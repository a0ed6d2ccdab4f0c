package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sends account requests ({@link EcpSendRequestHandler}) to the account server: the request's
 * message, posted by {@link SoapRequestSender} to the server's {@link Endpoint} (the licence server's setting, read at each send), and the server's
 * reply read back into the request. A reply without the request's method element is the server's
 * refusal, whose code its response element gives.
 */
public final class SoapRequestApi implements RequestApi {
    /** The attempts of a request that may be retried, while the server gives no reply. */
    public static final int ATTEMPTS = 3;
    /** No reply: the request did not reach the server, or its answer could not be read. */
    public static final long NO_REPLY = 1L;

    @Override
    public Observable<Response> sendOnce(AccountRequest request) {
        return Observable.fromCallable(() -> send(request)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response> sendWithRetry(AccountRequest request) {
        return Observable.fromCallable(() -> {
            Response response = send(request);
            for (int attempt = 1; attempt < ATTEMPTS && !response.isSuccess() && response.getError().getValue() == NO_REPLY; attempt++) {
                response = send(request);
            }
            return response;
        }).subscribeOn(Schedulers.io());
    }

    public Response send(AccountRequest request) {
        SoapRequestSender sender = new SoapRequestSender(request.buildDocument(), Endpoint.accountServer());
        Repository reply = sender.send();
        if (reply == null) {
            return new Response(new ResultCode(NO_REPLY));
        }
        if (request.readResponse(reply) == null) {
            String code = reply.lookup("response", request.getNamespace()).findChild("code").getValue();
            return new Response(new ResultCode(StringUtils.isEmpty(code) ? NO_REPLY : Long.parseLong(code, 16)));
        }
        request.process(reply);
        ResultCode revision = request.getRevision();
        return new Response(revision.isError() ? revision : null);
    }
}
