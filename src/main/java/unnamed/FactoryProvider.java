package unnamed;

/**
 * Provides an instance of {@link ProvidedInstance}
 */
public abstract class FactoryProvider {

    /**
     * Returns an instance of {@link ProvidedInstance}
     *
     * @return the instance
     */
    public static final ProvidedInstance create() {
        // Whether callers share one instance is decided by InstanceSource.
        return InstanceSource.get();
    }
}
