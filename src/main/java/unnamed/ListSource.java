package unnamed;

import java.util.List;

/**
 * A source of list items that may be unavailable.
 */
public interface ListSource {
    boolean isAvailable();

    List getItems();
}
