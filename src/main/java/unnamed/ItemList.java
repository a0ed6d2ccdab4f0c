/*
 * A Collection of Item values that also allows lookup by index through get(int).
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ItemList extends Collection, KMappedMarker {
    Item get(int index);
}
