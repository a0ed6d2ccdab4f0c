/*
 * Network interceptor that opens an exchange for the current call, copies the chain so that it
 * carries that exchange, and proceeds with the same request, returning the downstream response.
 */
package unnamed;

public final class PassthroughInterceptor implements NetworkInterceptor {
    public static final PassthroughInterceptor INSTANCE = new PassthroughInterceptor();

    @Override
    public HttpResponse intercept(NetworkInterceptor.Chain chain) {
        ChainImpl request = (ChainImpl) chain;
        return ChainImpl.copyDefault(request, 0, request.getCall().initExchange(request), null, 0, 0, 0, 61, null).proceed(request.getRequest());
    }
}
