package unnamed;

/**
 * The LiveGrid settings as LiveGridController publishes them: the reputation system and the
 * feedback system, each on or off.
 */
public class LiveGridState {
    public final boolean reputationEnabled;
    public final boolean feedbackEnabled;

    public LiveGridState(boolean reputationEnabled, boolean feedbackEnabled) {
        this.reputationEnabled = reputationEnabled;
        this.feedbackEnabled = feedbackEnabled;
    }
}
