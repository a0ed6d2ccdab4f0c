package unnamed;

import java.util.Map;

/**
 * Adds its values to the metadata of a report, by name.
 */
public interface MetadataContributor {
    void contribute(Map<String, Object> metadata);
}
