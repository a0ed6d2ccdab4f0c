package unnamed;

/**
 * Keys of the events of the first-run setup.
 */
public abstract class StartupWizardEvents extends Events {
    /** The user went through the first-run setup to its end. */
    public static final EventKey<Object> AFTER_STARTUP_WIZARD_COMPLETED = KeyFactory.createObjectKey("AFTER_STARTUP_WIZARD_COMPLETED");
}
