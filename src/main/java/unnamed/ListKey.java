package unnamed;

/**
 * The key of a stored list of items (ListItem2) of one type, which LicenseSettings keeps.
 */
public class ListKey<T extends ListItem2> {
    public final String name;
    public final Class<T> itemType;

    public ListKey(String name, Class<T> itemType) {
        this.name = name;
        this.itemType = itemType;
    }
}
