/*
 * Supplies the AnalyticsService built by AnalyticsModule through one shared factory. Each get call
 * asks the module again and passes the result through ProvisionChecks.checkProvided, so nothing is
 * cached.
 */
package unnamed;

public final class AnalyticsFactory implements SimpleFactory {
    public static AnalyticsFactory create() {
        return InstanceHolder.getInstance();
    }

    public static AnalyticsService provideInstance() {
        return (AnalyticsService) ProvisionChecks.checkProvided(AnalyticsModule.provideService());
    }

    @Override
    public AnalyticsService get() {
        return provideInstance();
    }

    /**
     * The nested holder creates INSTANCE when the holder class is first used.
     */
    public abstract static class InstanceHolder {
        public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

        public static AnalyticsFactory getInstance() {
            return INSTANCE;
        }
    }
}
