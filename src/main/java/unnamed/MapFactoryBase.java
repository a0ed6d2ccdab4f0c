/*
 * Holds a read-only view of the provider map it was given and exposes it through contributingMap
 * and mapOf. The nested MapBuilder collects key-provider pairs in insertion order, and putAll
 * merges another factory's map, unwrapping an a32 first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapFactoryBase implements vy2 {
    public final Map map;

    public MapFactoryBase(Map contributingMap) {
        // This is an unmodifiable view, not a copy, so later changes to the passed map still show
        // through.
        this.map = Collections.unmodifiableMap(contributingMap);
    }

    public static Map mapOf(MapFactoryBase factory) {
        return factory.map;
    }

    public final Map contributingMap() {
        return this.map;
    }

    public static abstract class MapBuilder {
        final LinkedHashMap<Object, nb7<Object>> map;

        public MapBuilder(int size) {
            this.map = xs1.c(size);
        }

        public MapBuilder put(Object key, nb7 provider) {
            ((AbstractMap) this.map).put(z47.c(key, "key"), z47.c(provider, "provider"));
            return this;
        }

        public MapBuilder putAll(nb7 mapFactory) {
            if (mapFactory instanceof a32) {
                return putAll(((a32) mapFactory).a());
            }
            // Any provider that is not an a32 is cast to MapFactoryBase, so any other type throws
            // ClassCastException.
            this.map.putAll(MapFactoryBase.mapOf((MapFactoryBase) mapFactory));
            return this;
        }
    }
}
