/*
 * Interface for a catalog node holding entries and items, with default lookups of entries by name
 * or version and 1-based item access.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface CatalogInterface extends ConfigNode {

    void addItem(CatalogItem catalogItem);

    void setDefault(CatalogEntry catalogEntry);

    default CatalogEntry findLatestByName(String entryName) {
        // Always asks for version "1.0", whatever versions the catalog holds.
        return findByNameAndVersion(entryName, "1.0");
    }

    default CatalogEntry findByName(String entryName) {
        // A miss is signalled by CatalogDefaults.DEFAULT_ENTRY rather than a special value, so
        // callers compare against it.
        CatalogEntry item = CatalogDefaults.DEFAULT_ENTRY;
        // Return the first entry with the given name, otherwise the default entry
        for (CatalogEntry catalogEntry : getEntries()) {
            if (catalogEntry.getName().equals(entryName)) {
                return catalogEntry;
            }
        }
        return item;
    }

    CatalogEntry findByNameAndVersion(String entryName, String targetVersion);

    String getId();

    String getCode();

    List<CatalogEntry> getEntries();

    default List<CatalogItem> getItems() {
        return Collections.emptyList();
    }

    // index is 1-based
    default CatalogItem getItemAt(int index) {
        // Example: with three items, index 3 returns get(2) and index 4 returns null.
        if (getItems().size() >= index) {
            return getItems().get(index - 1);
        } else {
            return null;
        }
    }
}
