package unnamed;

import org.json.JSONObject;

/**
 * Each implementation decides what the complete flag changes in the output.
 */
public interface JsonConverter {
	/**
	 * Converts the given config to a {@link org.json.JSONObject}.
	 */
	JSONObject toJson(Config config, boolean complete);
}
