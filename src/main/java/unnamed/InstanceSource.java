package unnamed;

/**
 * The ProvidedInstance that InstanceFactory is given; it adds no members.
 */
public interface InstanceSource extends ProvidedInstance {
    /**
     * The one instance that every caller of get shares.
     */
    InstanceSource INSTANCE = new InstanceSource() {
    };

    static InstanceSource get() {
        return INSTANCE;
    }
}
