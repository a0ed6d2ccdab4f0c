/*
 * Base ListSource that always reports itself available and returns its public items list, an
 * immutable empty list until something assigns another.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BaseListProvider implements ListSource {
    public List items = Collections.emptyList();

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public List getItems() {
        return items;
    }
}
