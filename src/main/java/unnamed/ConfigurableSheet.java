package unnamed;

public final class ConfigurableSheet extends ContextElement {
    /**
     * Every instance passes this same key to super.
     */
    public static final ConfigurableSheet.Options COMPANION = new ConfigurableSheet.Options(null);
    public boolean value;

    public ConfigurableSheet() {
        super(COMPANION);
    }

    public static final class Options implements ElementContext.Key {
        /**
         * The marker is ignored. This only forwards to the no-argument constructor.
         */
        public Options(DefaultsMarker marker) {
            this();
        }

        public Options() {
        }
    }
}
