package unnamed;

import java.util.Map;

/**
 * Adds its entries to the metadata that a crash report carries ({@link SeatMetadataContributor}).
 */
public interface MetadataContributor {
    void addMetadata(Map map);
}
