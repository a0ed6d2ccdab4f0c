package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Maps an item's metadata from the server's form to the app's (ModelMapperKt): a fixed copy, empty for none. */
public final class MetadataMapper {
    private MetadataMapper() {
    }

    public static Map<String, String> map(Map<String, String> metadata) {
        return metadata == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
    }
}
