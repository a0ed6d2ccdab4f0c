package unnamed;

/**
 * An item of a row that does something when it is selected, known by its id.
 */
public interface ActionItem {
    long getId();
}
