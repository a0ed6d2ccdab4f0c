package unnamed;

/**
 * id and key are fixed at construction. title and subtitle can change and stay null until they are
 * set.
 */
public abstract class ListItem {
    public final long id;
    public final String key;
    public CharSequence subtitle;
    public CharSequence title;

    public ListItem(long id, String key) {
        this.id = id;
        this.key = key;
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public final long getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }
}
