package unnamed;

/**
 * Keys of the questions that the app's parts ask the antivirus.
 */
public abstract class ResolverCommands extends KeyFactory {
    /** True while an on-demand scan runs. */
    public static final EventKey<Boolean> IS_SCAN_RUNNING = KeyFactory.createTypedKeyWithDefault("IS_SCAN_RUNNING", Boolean.class, false);
    /** True while the running scan is paused. */
    public static final EventKey<Boolean> IS_SCAN_PAUSED = KeyFactory.createTypedKeyWithDefault("IS_SCAN_PAUSED", Boolean.class, false);
}
