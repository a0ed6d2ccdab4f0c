/*
 * Contract for a list of items of type T that binds to a View, tracks selected positions, and
 * keeps an expanded or collapsed state per position. It exposes an adapter and an adapter
 * listener, and it reports changes to observers through its Observable base typed by SettingKey.
 * Items are added in groups by insertItems, which takes a string, the items and an initial
 * ExpandState, and returns an int.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface ExpandableList<T>
        extends Observable<SettingKey> {
    void bindView(View view);

    boolean isEmpty();

    ExpandableListController.Adapter<T> getAdapter();

    List<T> getItems();

    List<Integer> getSelectedPositions();

    int getCount();

    void clear();

    void setSelectedPosition(int position);

    void setAdapterListener(ExpandableListController.AdapterListener listener);

    @Override
    void addObserver(ExpandableObserver observer);

    @Override
    void removeObserver(ExpandableObserverHandle observer);

    int findPosition(String string, Iterable<T> iterable);

    void setState(int position, ExpandState expandState);

    int insertItems(String string, Iterable<T> iterable, ExpandState expandState);

    void expandAll();

    int getItemCount();

    void collapseAll();

    void notifyDataChanged();

    void setExpandable(boolean expandable);

    void setCollapsible(boolean collapsible);

    /**
     * The two per-position states accepted by setState and insertItems.
     */
    public static enum ExpandState {
        EXPANDED,
        COLLAPSED;

        private ExpandState() {
        }
    }
}
