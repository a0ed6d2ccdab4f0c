/*
 * Holds a single map that keeps insertion order, created once and handed out directly by getMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHolder extends MapHolderBase {
   public final Map map = new LinkedHashMap();

   public final Map getMap() {
      return this.map;
   }
}
