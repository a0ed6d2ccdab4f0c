/*
 * Settings2 implementation that routes each key by its declared type. Keys whose type is ListItem2
 * go to a ListSettingsRepository, ListenableValue keys are registered with LazyStorage, and the
 * remaining keys go to the BackingStore. Writes notify per-key listeners synchronously after
 * storing. Single writes commit immediately, while bulk writes in prepareBulk commit once after
 * all entries are processed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ObservableStorage implements Settings2 {
    public final BackingStore backingStore;
    public final ListSettingsRepository listStorage;
    public final LazyStorage lazyStorage;
    /**
     * Listeners per key, in registration order and without duplicates. removeListener deletes a
     * key's entry once its list becomes empty.
     */
    public final HashMap<SettingsKey, LinkedList<ListListener>> listeners = new HashMap<>();

    public ObservableStorage(SettingsSource settings) {
        backingStore = settings.getBackingStore();
        listStorage = new ListSettingsRepository(settings.getPreferences());
        // LazyStorage receives a method reference rather than the store itself, so it reaches the
        // backing store through this object when needed.
        lazyStorage = new LazyStorage(this::getBackingStore);
    }

    /**
     * Committing after each put makes every single-value write durable before listeners are
     * notified.
     */
    private void putValue(SettingsKey key, Object value) {
        getBackingStore().put(key, value);
        getBackingStore().commit();
    }

    @Override
    public void clearAll() {
        // Clears both stores without notifying any listener.
        getBackingStore().clear();
        listStorage.flush();
    }

    @Override
    public void setAll(Map dataMap) {
        if (dataMap == null)
            return;

        // Each notification carries the value that prepareBulk recorded: the key's default for
        // removals and the last element for lists. Keys that prepareBulk skipped get no SET
        // notification.
        for (Map.Entry<SettingsKey, Object> entryAnon : prepareBulk(dataMap).entrySet()) {
            notifyListeners(entryAnon.getKey(), entryAnon.getValue(), ChangeType.SET);
        }
    }

    @Override
    public void setValue(SettingsKey key, Object value) {
        putValue(key, value);
        notifyListeners(key, value, ChangeType.SET);
    }

    @Override
    public void removeValue(SettingsKey key) {
        // Removes by key name from the backing store only, without notifying listeners.
        getBackingStore().remove(key.getName());
    }

    @Override
    public Object getValue(SettingsKey key) {
        return getBackingStore().get(key);
    }

    @Override
    public LazyStorageView getLazyStorage() {
        return lazyStorage;
    }

    @Override
    public boolean hasValue(SettingsKey key) {
        // List-typed keys are looked up in the list repository; all other keys are looked up in
        // the backing store by name.
        return ListItem2.class.isAssignableFrom(key.getType())
                ? listStorage.hasKey(key.getName())
                : getBackingStore().containsKey(key.getName());
    }

    @Override
    public List getList(SettingsKey key) {
        return listStorage.readList(key);
    }

    @Override
    public void setList(SettingsKey key, List value) {
        // Clears the list before saving it, then sends one LIST_ADDED per item in list order; no
        // LIST_CLEARED is sent, and an empty list sends nothing.
        listStorage.clearList(key);
        listStorage.saveList(key, value);
        Iterator i = value.iterator();
        do {
            if (!i.hasNext()) {
                return;
            }
            ListItem2 v = (ListItem2) i.next();
            notifyListeners(key, v, ChangeType.LIST_ADDED);
        } while (true);
    }

    @Override
    public void setListValue(SettingsKey key, List value) {
        // A null list is ignored. Unlike setList, this method does not clear the stored list
        // before saving.
        if (value != null) {
            listStorage.saveList(key, value);
            for (ListItem2 listItem : (List<ListItem2>) value) {
                notifyListeners(key, listItem, ChangeType.LIST_ADDED);
            }
        }
    }

    @Override
    public void addToList(SettingsKey key, ListItem2 value) {
        listStorage.appendItem(key, value);
        notifyListeners(key, value, ChangeType.LIST_ADDED);
    }

    @Override
    public void updateListItem(SettingsKey key, ListItem2 value) {
        listStorage.updateItem(key, value);
        notifyListeners(key, value, ChangeType.LIST_UPDATED);
    }

    @Override
    public List getListSnapshot(SettingsKey key) {
        return listStorage.loadList(key);
    }

    @Override
    public void removeFromList(SettingsKey key, ListItem2 value) {
        // The item is removed by its own index, so that index must match its position in storage.
        listStorage.removeItem(key, value.getIndex());
        notifyListeners(key, value, ChangeType.LIST_REMOVED);
    }

    @Override
    public void clearList(SettingsKey key) {
        listStorage.clearList(key);
        // A clear carries null as its value.
        notifyListeners(key, null, ChangeType.LIST_CLEARED);
    }

    public final void notifyListeners(SettingsKey key, Object value, ChangeType type) {
        // Keys without registered listeners are skipped. Listeners run on the caller's thread, in
        // registration order.
        if (listeners.containsKey(key)) {
            for (ListListener l : listeners.get(key)) {
                l.onChanged(key, value, type);
            }
        }
    }

    @Override
    public void addListener(SettingsKey key, ListListener listener) {
        if (listeners.containsKey(key)) {
            LinkedList<ListListener> listenersList = listeners.get(key);
            // contains uses equals, so registering the same listener twice for one key has no
            // effect.
            if (!listenersList.contains(listener)) {
                listenersList.add(listener);
            }
        } else {
            LinkedList<ListListener> listenersAnon = new LinkedList<>();
            listenersAnon.add(listener);
            listeners.put(key, listenersAnon);
        }
    }

    @Override
    public void removeListener(ListListener listener) {
        // Removes the listener from every key, using the iterator so that empty lists can be
        // dropped safely during the loop.
        Iterator<Map.Entry<SettingsKey, LinkedList<ListListener>>> iterator = listeners.entrySet().iterator();
        while (iterator.hasNext()) {
            LinkedList<ListListener> list = iterator.next().getValue();
            if (list != null) {
                list.remove(listener);
                if (list.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Stores each entry according to the key type and returns the value to report per key. Entries
     * whose value fits none of the branches are neither stored nor returned.
     */
    public final Map<SettingsKey, Object> prepareBulk(Map<SettingsKey, Object> values) {
        Map<SettingsKey, Object> result = new HashMap<>();
        for (Map.Entry<SettingsKey, Object> entry : values.entrySet()) {
            SettingsKey k = entry.getKey();
            Object newValue = entry.getValue();
            // Reference comparison, so only the marker object itself requests removal; the key's
            // default value is then reported.
            if (REMOVED_MARKER == newValue) {
                if (ListItem2.class.isAssignableFrom(k.getType())) {
                    listStorage.clearList(entry.getKey());
                } else {
                    getBackingStore().remove(k.getName());
                }
                result.put(k, k.getDefaultValue());
            } else if (ListItem2.class.isAssignableFrom(k.getType())) {
                SettingsKey listKey = entry.getKey();
                List listValue = (List) newValue;
                listStorage.clearList(listKey);
                // Listeners see LIST_CLEARED immediately, before the new list is saved and before
                // the bulk commit.
                notifyListeners(listKey, null, ChangeType.LIST_CLEARED);
                listStorage.saveList(listKey, listValue);
                // An empty list leaves no result entry, so setAll sends no SET notification for
                // it.
                if (!listValue.isEmpty()) {
                    result.put(listKey, listValue.get(listValue.size() - 1));
                }
            } else if (SettingsBoolean.class.isAssignableFrom(k.getType())) {
                getBackingStore().put(k, newValue);
                result.put(k, newValue);
            } else if (ListenableValue.class.isAssignableFrom(k.getType())) {
                // ListenableValue entries go only to lazy storage, never to the backing store.
                lazyStorage.register(k, (ListenableValue) newValue);
                result.put(k, newValue);
            } else if (k.getType() == newValue.getClass()) {
                getBackingStore().put(k, newValue);
                result.put(k, newValue);
            } else if (k.getType() == Boolean.class && newValue.getClass() == Integer.class) {
                // True only when the Integer is the BooleanMarkers.TRUE instance itself, by
                // reference; any other Integer stores false.
                Boolean boolValue = newValue == BooleanMarkers.TRUE;
                getBackingStore().put(k, boolValue);
                result.put(k, boolValue);
            }
        }
        // One commit covers every backing-store write made in the loop.
        getBackingStore().commit();
        return result;
    }

    public final BackingStore getBackingStore() {
        return backingStore;
    }
}
