/*
 * Contract for any object that hands out a List of items.
 */
package unnamed;

import java.util.List;

public interface ItemsSource {
    List getItems();
}
