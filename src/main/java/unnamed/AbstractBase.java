package unnamed;

public abstract class AbstractBase {
    /**
     * The marker only tells this overload apart; it delegates to the no-argument constructor.
     */
    public AbstractBase(ConstructorMarker marker) {
        this();
    }

    public AbstractBase() {
    }
}
