package unnamed;

/** The address of a server that a {@link RequestHandler} may take. */
public final class Url {
}
