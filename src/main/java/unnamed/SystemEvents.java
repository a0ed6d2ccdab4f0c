package unnamed;

/**
 * The application's events (Events), and the end of a licence activation, with its outcome.
 */
public abstract class SystemEvents extends Events {
    public static final EventKey<LicenseEvent> LICENSE_ACTIVATION_FINISHED = KeyFactory.createTypedKey("LICENSE_ACTIVATION_FINISHED", LicenseEvent.class);
}
