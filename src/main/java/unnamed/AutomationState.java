package unnamed;

/**
 * A state of the device's management automation: the part of the product that it is at.
 */
public class AutomationState {
    public final AutomationStatus status;

    public AutomationState(AutomationStatus status) {
        this.status = status;
    }

    public AutomationStatus getStatus() {
        return status;
    }
}
