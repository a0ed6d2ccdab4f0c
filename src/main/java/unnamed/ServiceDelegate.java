package unnamed;

/** Part of a ServiceBundle (ServiceFactory4); no file calls a member of it. */
public interface ServiceDelegate {
}
