package unnamed;

/**
 * The source under which the telemetry's report sending (Charon) logs.
 */
public final class CharonLog {
    private CharonLog() {
    }
}
