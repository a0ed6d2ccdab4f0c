package unnamed;

/**
 * The licence's commands to its handler modules, each with the activation that it is for.
 */
public abstract class LicenseCommands extends KeyFactory {
    public static final EventKey<ActivationType2> ACTIVATE = KeyFactory.createTypedKey("ACTIVATE", ActivationType2.class);
    public static final EventKey<ActivationType2> ACTIVATE_WITH_CREDENTIALS = KeyFactory.createTypedKey("ACTIVATE_WITH_CREDENTIALS", ActivationType2.class);
    public static final EventKey<ActivationType2> GET_LICENSE_FILE = KeyFactory.createTypedKey("GET_LICENSE_FILE", ActivationType2.class);
}
