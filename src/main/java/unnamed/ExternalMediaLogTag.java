package unnamed;

/**
 * The name under which the external media's events are logged.
 */
public final class ExternalMediaLogTag {
    private ExternalMediaLogTag() {
    }
}
