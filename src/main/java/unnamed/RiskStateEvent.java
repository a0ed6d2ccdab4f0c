package unnamed;

/**
 * The event that tells the user's screens whether the last scan left the device at risk
 * (RISK_STATE_BUNDLE_KEY).
 */
public final class RiskStateEvent {
    private RiskStateEvent() {
    }
}
