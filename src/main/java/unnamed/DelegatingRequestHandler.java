/*
 * Adapts a RequestDelegate to the RequestHandler interface by forwarding every call unchanged, so
 * the handler keeps no state beyond the delegate reference. Whether it can handle a URL, whether
 * it can reuse a request, whether it is open, and the connection info, session and result it
 * reports all come from the delegate. getRequestResult passes the delegate's IOException through.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link RequestHandler} that forwards all calls to a {@link RequestDelegate}.
 */
public final class DelegatingRequestHandler implements RequestHandler {
    public final RequestDelegate delegate;

    public DelegatingRequestHandler(RequestDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public boolean canHandle(Url url) {
        // Only url is null-checked here; the other methods pass their argument or call straight
        // through.
        Intrinsics.checkNotNullParameter(url, "url");
        return this.delegate.canHandle(url);
    }

    @Override
    public boolean canReuse(Request request) {
        return this.delegate.canReuse(request);
    }

    @Override
    public boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public ConnectionInfo getConnectionInfo() {
        return this.delegate.getConnectionInfo();
    }

    @Override
    public Session getSession() {
        return this.delegate.getSession();
    }

    @Override
    public RequestHandler.RequestResult getRequestResult() throws IOException {
        return this.delegate.getRequestResult();
    }
}
