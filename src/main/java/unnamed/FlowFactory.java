/*
 * Factory for FlowSession objects bound to a FlowHost; the nested Defaults singleton supplies a
 * lambda that pairs the host with the result of SessionDefaults.INSTANCE.create().
 */
package unnamed;

public interface FlowFactory {
    public static final Defaults DEFAULT = Defaults.INSTANCE;

    public static final class Defaults {

        public static final Defaults INSTANCE = new Defaults();
        /**
         * Delegates to createDefault on every create, so SessionDefaults.INSTANCE.create() runs
         * again for each session.
         */
        public static final FlowFactory DEFAULT_FACTORY = host -> createDefault(host);

        public static final FlowSession createDefault(FlowHost host) {
            return new FlowSession(host, SessionDefaults.INSTANCE.create());
        }

        public final FlowFactory getDefaultFactory() {
            return DEFAULT_FACTORY;
        }
    }

    FlowSession create(FlowHost host);
}
