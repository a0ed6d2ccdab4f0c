package unnamed;

/**
 * Tells whether an activation of the product is running now.
 */
public class ActivationStateModule implements ComponentStateHolder {
    public volatile boolean activationRunning;

    public boolean isActivationRunning() {
        return activationRunning;
    }

    public void setActivationRunning(boolean running) {
        this.activationRunning = running;
    }
}
