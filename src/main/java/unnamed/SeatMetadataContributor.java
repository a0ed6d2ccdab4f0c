package unnamed;

import java.util.Map;

public final class SeatMetadataContributor implements MetadataContributor
{
    private final ConfigSource settings;
    
    public SeatMetadataContributor(final ConfigSource settings) {
        Intrinsics.f((Object)settings, "settings");
        this.settings = settings;
    }
    
    /**
     * Puts the SEAT_ID setting under "seatId", replacing any value already stored under that key.
     */
    @Override
    public void addMetadata(final Map map) {
        Intrinsics.f((Object)map, "metadata");
        final Object value = this.settings.get(AssociationSettingKey.SEAT_ID);
        Intrinsics.e(value, "get(...)");
        map.put("seatId", value);
    }
}
