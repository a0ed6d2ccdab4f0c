package unnamed;

/** Part of a ServiceBundle (ServiceBundleFactory); no file calls a member of it. */
public interface ServiceDelegate {
}
