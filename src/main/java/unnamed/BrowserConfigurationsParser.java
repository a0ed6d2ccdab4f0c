package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the browser configuration's JSON: its apps, each with its category, whether it protects
 * by itself, and the rules that say for which versions and devices its pages are blocked.
 */
public final class BrowserConfigurationsParser {
    private BrowserConfigurationsParser() {
    }

    /** The configuration, or null when the text is no configuration. */
    public static BrowserConfigurations parse(String json) {
        try {
            return new BrowserConfigurations(parseRecords(json), new JSONObject(json).optInt("version"));
        } catch (JSONException | IllegalArgumentException e) {
            Logger3.getInstance().forClass(BrowserConfigurationsParser.class).withThrowable(e).error("browser configuration not read");
            return null;
        }
    }

    public static Map<String, PackageRecord> parseRecords(String json) throws JSONException {
        Map<String, PackageRecord> result = new LinkedHashMap<>();
        JSONArray apps = new JSONObject(json).getJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            List<PackageCheckResult> rules = new ArrayList<>();
            JSONArray ruleList = app.optJSONArray("rules");
            for (int j = 0; ruleList != null && j < ruleList.length(); j++) {
                JSONObject rule = ruleList.getJSONObject(j);
                Set<DeviceInfo.DeviceType> devices = EnumSet.noneOf(DeviceInfo.DeviceType.class);
                JSONArray deviceList = rule.optJSONArray("devices");
                for (int k = 0; deviceList != null && k < deviceList.length(); k++) {
                    devices.add(DeviceInfo.DeviceType.valueOf(deviceList.getString(k)));
                }
                rules.add(new PackageCheckResult(rule.optInt("minVersion", 0), rule.optInt("maxVersion", Integer.MAX_VALUE),
                        devices, rule.getBoolean("blocking")));
            }
            String packageName = app.getString("package");
            result.put(packageName, new PackageRecord(packageName, UsageCategory.valueOf(app.getString("category")),
                    app.optBoolean("trusted"), app.optBoolean("dynamic"), rules));
        }
        return result;
    }
}
