/*
 * Keeps a fragment's selectable items in insertion order without duplicates; addItem returns false
 * when an equal item is already present.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ItemSetHolder extends androidx.fragment.app.Fragment {

	public final LinkedHashSet items = new LinkedHashSet();

	public boolean addItem(SelectableItem selectableItem) {
		return this.items.add(selectableItem);
	}

	public void clearItems() {
		this.items.clear();
	}
}
