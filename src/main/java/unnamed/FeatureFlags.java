/*
 * Exposes one global switch through FlagHolder. Its static field starts true and, being public and
 * non-final, can be reassigned at runtime.
 */
package unnamed;

public interface FeatureFlags {
    public static final FlagHolder HOLDER = FlagHolder.INSTANCE;

    public static final class FlagHolder {

        public static final FlagHolder INSTANCE = new FlagHolder();
        public static boolean enabled;

        static {
            enabled = true;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }
}
