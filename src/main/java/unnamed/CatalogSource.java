/*
 * Declares read access to a named, indexed catalog of items and nested sources. CatalogDefaults
 * supplies static fallbacks that report false for both flags and return
 * ArrayBinarySearch2.emptyList() for the items.
 */
package unnamed;

import java.util.List;

public interface CatalogSource {

    abstract class CatalogDefaults {
        public static boolean defaultFlagA(CatalogSource catalogSource) {
            return false;
        }

        public static boolean defaultFlagB(CatalogSource catalogSource) {
            return false;
        }

        public static List emptyItems(CatalogSource catalogSource) {
            return ArrayBinarySearch2.emptyList();
        }

    }

    int getCount();

    Descriptor getDescriptor();

    String getItemName(int i);

    List getItems();

    List getItemsAt(int i);

    String getName();

    CatalogSource getSubSource(int i);

    boolean hasItem(int i);

    int indexOfItem(String str);

    boolean isEmpty();

    boolean isLoaded();
}
