package unnamed;

/**
 * The client of the licence server's activation requests, as the logs name it: LogSanitizer writes
 * under it when it cannot mask a request's key or password.
 */
public final class ActivationClient {
    private ActivationClient() {
    }
}
