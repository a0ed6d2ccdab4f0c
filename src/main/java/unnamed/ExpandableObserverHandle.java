package unnamed;

/**
 * What an observer of an ExpandableList is removed by.
 */
public interface ExpandableObserverHandle {
}
