/*
 * Base for list items carrying an id, a key, a title and a subtitle. The Builder collects these
 * values, and applyTo writes them into an existing item.
 */
package unnamed;

import android.content.Context;

public abstract class ListItem implements ActionItem {
    public long id;
    public String key;
    public CharSequence subtitle;
    public CharSequence title;

    public ListItem(long id, String key) {
        this.id = id;
        this.key = key;
    }

    /** An item that its Builder fills. */
    public ListItem() {
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    /**
     * The id and key getters are final, while the title and subtitle getters may be overridden.
     */
    public final long getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    /** Builds an item: its id, key, label (its title) and description (its subtitle). */
    public static class Builder {
        public final Context context;
        public long id;
        public String key;
        public CharSequence label;
        public CharSequence description;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Setters return this, so calls can be chained before applyTo.
         */
        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setLabel(CharSequence label) {
            this.label = label;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        /**
         * Overwrites all four fields, so any field never set on the builder reaches the item as
         * zero or null.
         */
        public void applyTo(ListItem item) {
            item.id = id;
            item.key = key;
            item.title = label;
            item.subtitle = description;
        }
    }
}
