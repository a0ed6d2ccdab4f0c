/*
 * Stores lists of ListItem2 in a PreferenceStore as one encoded string per slot, under key names
 * ending in _0, _1 and so on. A companion _MAX entry holds the slot count. Empty strings mark free
 * slots, which saveList and appendItem fill before adding slots at the end. ListItemCodec turns
 * items into strings and back. loadList fills a per-key cache of decoded items, and the write
 * methods patch that cache in place when it exists.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ListSettingsRepository implements SettingsRepository {

    /**
     * Decoded lists per key. Once an entry is present, writers update it in place instead of
     * reloading, and each cached item carries its slot index.
     */
    public final HashMap<SettingsKey, LinkedList<ListItem2>> cache = new HashMap<>();
	public PreferenceStore preferences;

	public ListSettingsRepository(PreferenceStore preferences) {
		this.preferences = preferences;
	}

	@Override
	public Scope getScope() {
		return Scope.APPLICATION;
	}

	@Override
	public void initialize(PropertyNode node) {
		// just default settings
        node.loadDefaults();
	}

	public void saveList(SettingsKey key, List list) {
		if (list != null) {
			//search list for next free index
            int index = preferences.getInt(key.getName() + "_MAX", 0);
            int pos = 0;  // iteration index
            for (pos = 0; pos < index; pos++) {
                String valueString = preferences.getString(key.getName() + "_" + pos, "");
				if (valueString.equals("")) {
					break;
				}
			}

			// -1 means no free slot below _MAX, so writes start at the end.
			if (pos == index) {
                pos = -1;
            }

            //add new index at the end
            preferences.edit();

            int lastIndex = pos;
			if (pos == -1) {
                lastIndex = index;
                // Reserves one new slot for each list entry, including entries that later fail to
                // encode and leave their slot unused.
                preferences.putInt(key.getName() + "_MAX", list.size() + index);
            } else {
                lastIndex = pos;
            }
			boolean insertedWithCache = false;

            ListItem2 item;
            String stringValue;
            LinkedList<ListItem2> cachedList;
			Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                item = (ListItem2) iterator.next();
                stringValue = ListItemCodec.encode(item);
				if (stringValue != null) {
                    // Skips occupied slots only inside the old range. Example: with _MAX 4, slots
                    // 0, 2 and 3 used and a list of two, the first item goes to slot 1, the second
                    // skips 2 and 3 to reach slot 4, and _MAX becomes 5 below.
                    while (lastIndex < index && !preferences.getString(key.getName() + "_" + lastIndex, "").equals("")) {
                        lastIndex++;
                    }
                    preferences.putString(key.getName() + "_" + lastIndex, stringValue);
					// Without a cached list the item is not added here; the flag makes loadList
					// build the cache from storage after commit.
					if (cache.containsKey(key)) {
                        cachedList = cache.get(key);
						//Next two lines do the update of ID which would be wrong otherwise
						item.setIndex(lastIndex);
						item.attach(this); //compute ID properly.
						cachedList.add(item);
					} else {
						insertedWithCache = true;
					}
					lastIndex++;
				}
			}
            // Only needed when a free slot was reused, because the append-at-end path set _MAX
            // before writing.
            if (pos != -1 && lastIndex > index) {
                preferences.putInt(key.getName() + "_MAX", lastIndex);
            }
            preferences.commit();
            if (insertedWithCache) {
				loadList(key);
			}
		} else {
            // A null list writes nothing; only an error carrying the key and its value type is
            // logged.
            Object[] errParams = {"fc5da8647bbea477dc18b8923dba161b9b1ca9fb170fcd080a571588d5317123", key, "82eb0f70184113a92c6a645b278150ca8a2198213cc8ee4a5cc34fe786e7edf2", key
					.getValueType()};
            Logger2.log(Settings.class, errParams);
		}
	}

	public void appendItem(SettingsKey key, ListItem2 item) {
		if (item != null) {
            String stringValue = ListItemCodec.encode(item);
            // An item that encodes to null is dropped with no log entry.
            if (stringValue != null) {
                int index = preferences.getInt(key.getName() + "_MAX", 0);
                int pos = 0;  // iteration index
                for (pos = 0; pos < index; pos++) {
                    String valueString = preferences.getString(key.getName() + "_" + pos, "");
                    if (valueString.equals("")) {
                        break;
                    }
                }

                if (pos == index) {
                    pos = -1;
                }

                //add new index at the end
                preferences.edit();

                int lastIndex = pos;
                if (pos == -1) {
                    lastIndex = index;
                    preferences.putInt(key.getName() + "_MAX", index + 1);
                } else {
                    lastIndex = pos;
                }

                preferences.putString(key.getName() + "_" + lastIndex, stringValue);
                preferences.commit();

                if (cache.containsKey(key))  {
                    LinkedList<ListItem2> currentList = cache.get(key);
                    //Next two lines do the update of ID which would be wrong otherwise
					item.setIndex(lastIndex);
					item.attach(this); //compute ID properly.
					currentList.add(item);
				} else {
					// The key was never loaded, so loadList reads the whole list, which now
					// includes this item.
					loadList(key);
				}
			}
		} else {
            Object[] errParams = {"fc5da8647bbea477dc18b8923dba161b9b1ca9fb170fcd080a571588d5317123", key, "82eb0f70184113a92c6a645b278150ca8a2198213cc8ee4a5cc34fe786e7edf2", key
					.getValueType()};
            Logger2.log(Settings.class, errParams);
        }
	}

	public void clearList(SettingsKey key) {
        // Only the count is reset, so old slot strings lie beyond _MAX, are ignored by readers and
        // are overwritten later. The cached list is emptied rather than removed, so loadList keeps
        // returning it.
        preferences.putInt(key.getName() + "_MAX", 0);
        //clear cache
        LinkedList<ListItem2> list = cache.get(key);
		if (list != null) {
			list.clear();
		}
	}

	/**
	 * Returns the cached list object itself, so callers see later in-place updates. On the first
	 * call every slot below _MAX, empty ones included, is handed to ListItemCodec.decode with the
	 * key's value type.
	 */
	public List loadList(SettingsKey key) {
		LinkedList<ListItem2> result = null;
		if (cache.containsKey(key)) {
            result = cache.get(key);
        } else {
            int index = preferences.getInt(key.getName() + "_MAX", 0);
            String value;
            LinkedList<String> values = new LinkedList();
            for (int pos = 0; pos < index; pos++) {
                value = preferences.getString(key.getName() + "_" + pos, "");
                values.add(value);
            }

            result = ListItemCodec.decode(key.getValueType(), values);
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                ((ListItem2) iterator.next()).attach(this);
            }
            cache.put(key, result);
		}
		return result;
	}

	/**
	 * Uses the same slot scan as loadList but decodes without the value type and neither reads nor
	 * fills the cache.
	 */
	public List readList(SettingsKey key) {

        int index = preferences.getInt(key.getName() + "_MAX", 0);
        String value;
        LinkedList<String> values = new LinkedList();
		for (int pos = 0; pos < index; pos++) {
            value = preferences.getString(key.getName() + "_" + pos, "");
			values.add(value);
		}

		return ListItemCodec.decodeUntyped(values);
	}

	public void flush() {
        preferences.flush();
	}

	public boolean hasKey(String key) {
        int index = preferences.getInt(key + "_MAX", 0);
		// Stays true after every slot is removed, because only _MAX is checked.
		return index > 0;
	}

	public void removeItem(SettingsKey key, int itemIndex) {
        // _MAX is left unchanged; only the first cached item with this index is removed.
        preferences.remove(key.getName() + "_" + itemIndex);
		//Remove item from cache
        LinkedList<ListItem2> currentList = cache.get(key);
		if (currentList != null) {
			for (int i = 0; i < currentList.size(); i++) {
				ListItem2 item = currentList.get(i);
				if (item.getIndex() == itemIndex) {
					currentList.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Writes the item to its own slot index and grows _MAX when that index is at or beyond it.
	 * Unlike saveList, it makes no edit or commit calls.
	 */
	public void updateItem(SettingsKey key, ListItem2 item) {
		if (item != null) {
            String valueString = ListItemCodec.encode(item);
			if (valueString != null) {
                int index = preferences.getInt(key.getName() + "_MAX", 0);
                int indexItem = item.getIndex();
                //set new max number if needed
                if (index <= indexItem) {
                    preferences.putInt(key.getName() + "_MAX", indexItem + 1);
                }

                //locate item (must exist) and set its value
                preferences.putString(key.getName() + "_" + indexItem, valueString);

                //update item also in cache
                LinkedList<ListItem2> currentList = cache.get(key);
				if (currentList != null) {
					for (int i = 0; i < currentList.size(); i++) {
						ListItem2 current = currentList.get(i);
						// attach runs inside the loop, so with an empty cached list the item is
						// not attached.
						item.attach(this);
						if (current.getIndex() == indexItem) {
							// The cached entry is replaced only if one with the same index exists.
							currentList.set(i, item);
							break;
						}
					}
				}
			}
		} else {
            Object[] errParams = {"ef01a0d2f0cac169fa4b290200bb8ff7f4b18cecdb0fddd02b476e8e365b24e5", key, "82eb0f70184113a92c6a645b278150ca8a2198213cc8ee4a5cc34fe786e7edf2", key
					.getValueType()};
            Logger2.log(Settings.class, errParams);
        }
	}
}
