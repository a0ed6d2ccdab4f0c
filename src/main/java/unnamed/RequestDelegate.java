package unnamed;

import java.io.IOException;

/** What a {@link DelegatingRequestHandler} hands each of its calls to. */
public interface RequestDelegate {
    boolean canHandle(Url url);

    boolean canReuse(Request request);

    boolean isOpen();

    ConnectionInfo getConnectionInfo();

    Session getSession();

    RequestHandler.RequestResult getRequestResult() throws IOException;
}
