package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the lists of whitelist rules across restarts, one list per key, in the app's preferences.
 */
public class RuleStore {
    public static final String PREFERENCES = "rule_store";

    public final SharedPreferences preferences;

    public RuleStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The rules under the key, in the order they were added. */
    public synchronized List<ThreatRule> getList(String key) {
        List<ThreatRule> rules = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject rule = array.getJSONObject(i);
                rules.add(new ThreatRule(rule.getString("name"), rule.getString("path"), rule.getBoolean("resolvable")));
            }
        } catch (JSONException e) {
            Logger3.error().forClass(RuleStore.class).withThrowable(e).log("rule list unreadable");
        }
        return rules;
    }

    /** Adds the rule unless the list holds it already. */
    public synchronized void add(String key, ThreatRule rule) {
        List<ThreatRule> rules = getList(key);
        if (!rules.contains(rule)) {
            rules.add(rule);
            save(key, rules);
        }
    }

    public synchronized void remove(String key, ThreatRule rule) {
        List<ThreatRule> rules = getList(key);
        if (rules.remove(rule)) {
            save(key, rules);
        }
    }

    public final void save(String key, List<ThreatRule> rules) {
        JSONArray array = new JSONArray();
        try {
            for (ThreatRule rule : rules) {
                array.put(new JSONObject().put("name", rule.getName()).put("path", rule.getPath())
                        .put("resolvable", rule.isResolvable()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString(key, array.toString()).commit();
    }
}
