/*
 * Adds the seat ID from settings to a metadata map under the key "seatId".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SeatMetadataContributor implements MetadataContributor
{
    private final Settings2 settings;
    
    public SeatMetadataContributor(final Settings2 settings) {
        Intrinsics.checkNotNullParameter((Object)settings, "settings");
        this.settings = settings;
    }
    
    @Override
    public void addMetadata(final Map map) {
        Intrinsics.checkNotNullParameter((Object)map, "metadata");
        // A null setting throws before anything is put; an existing seatId entry is replaced by
        // Map.put.
        final Object value = this.settings.get(SeatIdKey.KEY);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        map.put("seatId", value);
    }
}
