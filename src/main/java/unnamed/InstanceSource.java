package unnamed;

/**
 * The ProvidedInstance that InstanceFactory is given; it adds no members.
 */
public interface InstanceSource extends ProvidedInstance {
}
