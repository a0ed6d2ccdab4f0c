package unnamed;

/** The connection over which a {@link RequestHandler} serves its requests. */
public final class ConnectionInfo {
}
