package unnamed;

/**
 * Something that observers of its keys are added to and removed from; an observer is removed
 * through the handle that its adding gave.
 */
public interface Observable<K> {
    void addObserver(ExpandableObserver observer);

    void removeObserver(ExpandableObserverHandle observer);
}
