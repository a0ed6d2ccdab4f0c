package unnamed;

/**
 * The configuration's module: ConfigurationInstanceFactory builds an Instance from the Params it is handed.
 */
public final class ConfigurationModule {

    /** What an Instance is built from. */
    public static final class Params {
    }

    /** A configuration built from its params. */
    public static final class Instance {
        public final Params params;

        public Instance(Params params) {
            this.params = params;
        }
    }
}
