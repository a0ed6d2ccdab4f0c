package unnamed;

/** The session that a {@link RequestHandler} keeps with its server. */
public final class Session {
}
