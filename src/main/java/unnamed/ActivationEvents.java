/*
 * Holds the activation event keys, built once in the static initializer from their name strings.
 * The two finished keys are typed to ActivationOutcome and the status key to ActivationStatusInfo.
 * The wait-for-server and canceled keys are created as untyped object keys.
 */
package unnamed;

public abstract class ActivationEvents extends Events {
    public static final EventKey activationFinished;
    public static final EventKey activationFinishedWithError;
    public static final EventKey activationStatus;
    public static final EventKey activationCanceled;
    public static final EventKey activationWaitForServer;

    /**
     * Name strings for the keys below; the static block repeats the same literals, so a change to
     * a name must be made in both places.
     */
    public interface ActivationEventNames extends Events.Names {
        public static final String activationFinished = "ACTIVATION_FINISHED";
        public static final String activationFinishedWithError = "ACTIVATION_FINISHED_WITH_ERROR";
        public static final String activationStatus = "ACTIVATION_STATUS";
        public static final String activationWaitForServer = "ACTIVATION_WAIT_FOR_SERVER_ACTIVATION";
        public static final String activationCanceled = "ACTIVATION_CANCELED";
    }

    static {
        activationFinished = KeyFactory.createTypedKey("ACTIVATION_FINISHED", ActivationOutcome.class);
        activationFinishedWithError = KeyFactory.createTypedKey("ACTIVATION_FINISHED_WITH_ERROR", ActivationOutcome.class);
        activationStatus = KeyFactory.createTypedKey("ACTIVATION_STATUS", ActivationStatusInfo.class);
        activationWaitForServer = KeyFactory.createObjectKey("ACTIVATION_WAIT_FOR_SERVER_ACTIVATION");
        activationCanceled = KeyFactory.createObjectKey("ACTIVATION_CANCELED");
    }


}
