/*
 * An AbstractBase2 that pairs a delegate with an integer index and passes null to its base
 * constructor.
 */
package unnamed;

public final class IndexedWrapper extends AbstractBase2 {

    public final AbstractBase2 delegate;
    public final int index;

    public IndexedWrapper(AbstractBase2 delegate, int index) {
        super(null);
        this.delegate = delegate;
        this.index = index;
    }
}
