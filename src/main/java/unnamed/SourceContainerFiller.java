package unnamed;

/** The container that an offer source fills with its offers' views and takes them from. */
public interface SourceContainerFiller {
}
