/*
 * Merges metadata from every contributor into one HashMap and turns it into a JSONObject by
 * streaming the entries through a JSONStringer and parsing the text back. When two contributors
 * write the same key, the one iterated later in the set wins.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonReporter {

    public static final JSONObject EMPTY_JSON = new JSONObject();

    public final Set<MetadataContributor> collectors;


    public JsonReporter(Set<MetadataContributor> contributors) {
        this.collectors = contributors;
    }

    /**
     * Report collected metadata as {@link org.json.JSONObject}
     *
     * @return {@link org.json.JSONObject} with collected data. Empty object may be returned on error.
     */
    public JSONObject toJson() {
        Map<String, Object> wholeMap = new HashMap<>();

        for (MetadataContributor contributor : collectors) {
            contributor.addMetadata(wholeMap);
        }

        JSONObject result;

        try {
            JSONStringer content = new JSONStringer().object();

            for (Map.Entry<String, Object> entry : wholeMap.entrySet()) {
                content.key(entry.getKey()).value(entry.getValue());
            }

            result = new JSONObject(content.endObject().toString());
        } catch (JSONException e) {
            // Any JSONException yields the shared EMPTY_JSON instance instead of partial data, the
            // same object on every failure.
            e.printStackTrace();

            result = EMPTY_JSON;
        }

        return result;
    }

}
