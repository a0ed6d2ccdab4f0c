package unnamed;

import java.io.IOException;

/**
 * Serves requests to one server: whether it can take a URL or reuse its connection for a request,
 * whether it is open, its connection and session, and the result of the request it carries out.
 */
public interface RequestHandler {
    boolean canHandle(Url url);

    boolean canReuse(Request request);

    boolean isOpen();

    ConnectionInfo getConnectionInfo();

    Session getSession();

    RequestResult getRequestResult() throws IOException;

    /** The outcome of a request that a handler carried out. */
    final class RequestResult {
    }
}
