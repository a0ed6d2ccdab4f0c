package unnamed;

/**
 * The groups of the licence's handler modules: the activation, the activation with the licence's
 * credentials, and the licence file.
 */
public final class HandlerGroups {
    public static final HandlerGroup ACTIVATION = new HandlerGroup("ACTIVATION");
    public static final HandlerGroup CREDENTIAL_ACTIVATION = new HandlerGroup("CREDENTIAL_ACTIVATION");
    public static final HandlerGroup LICENSE_FILE = new HandlerGroup("LICENSE_FILE");

    private HandlerGroups() {
    }
}
