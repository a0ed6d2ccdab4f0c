package unnamed;

/**
 * Observes an ExpandableList.
 */
public interface ExpandableObserver {
}
