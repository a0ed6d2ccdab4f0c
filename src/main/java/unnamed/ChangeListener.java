/*
 * Callbacks for items added, items removed and a full clear.
 */
package unnamed;

import java.util.List;

public interface ChangeListener {
    void onAdded(List<Object> added);

    void onRemoved(List<Object> removed);

    void onCleared();
}
