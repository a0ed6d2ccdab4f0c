package unnamed;

/**
 * The adapter of an ExpandableList and the listener of its adapter.
 */
public final class ExpandableListController {
    private ExpandableListController() {
    }

    /**
     * Binds the items of an ExpandableList.
     */
    public interface Adapter<T> {
    }

    /**
     * Hears from an ExpandableList's adapter.
     */
    public interface AdapterListener {
    }
}
