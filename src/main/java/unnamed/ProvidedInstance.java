package unnamed;

/**
 * What InstanceFactory provides; it has no members.
 */
public interface ProvidedInstance {
}
