/*
 * Keeps a HashMap from key to the base class's entry, so lookups and contains checks go straight
 * to the entry. putValue and removeValue update both structures.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * ObjectMapBase that also indexes its entries by key in a hash map.
 */
public class ObjectKeyMap extends ObjectMapBase {

  public final HashMap entriesByKey = new HashMap();

  public boolean contains(Object key) {
    return this.entriesByKey.containsKey(key);
  }

  @Override
  public ObjectMapBase.Entry getEntry(Object key) {
    return (ObjectMapBase.Entry)this.entriesByKey.get(key);
  }

  @Override
  public Object putValue(Object key, Object value) {
    ObjectMapBase.Entry entry = this.getEntry(key);
    if (entry != null)
      return entry.value;

    this.entriesByKey.put(key, this.addEntry(key, value));

    return null;
  }

  @Override
  public Object removeValue(Object key) {
    Object obj = super.removeValue(key);

    this.entriesByKey.remove(key);

    return obj;
  }

  /**
   * Returns the previous link of the key's entry, or null when the key is absent.
   */
  public Map.Entry getMapEntry(Object key) {
    if (this.contains(key)) {
      return ((ObjectMapBase.Entry)this.entriesByKey.get(key)).previous;
    }

    return null;
  }
}
