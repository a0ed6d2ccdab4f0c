/*
 * Rebuilds a route object from a saved-state handle by running a RouteDecoder, configured with
 * typeMap, over the given $this$toRoute after rejecting null arguments.
 */
package unnamed;

import java.util.Map;

public abstract class SavedStateRouting {
    public static final Object resolve(ScopedProvider $this$toRoute, androidx.lifecycle.s handle, Map typeMap) {
        Intrinsics.checkNotNullParameter($this$toRoute, "<this>");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(typeMap, "typeMap");
        RouteDecoder decoder = new RouteDecoder(handle, typeMap);
        return decoder.decodeSerializableValue($this$toRoute);
    }
}
