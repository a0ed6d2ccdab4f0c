package unnamed;

import android.os.Bundle;

/**
 * Puts a threat into a page's arguments under a key, and fills a threat from them.
 */
public abstract class BundleUtils {
    public static void putArg(Bundle bundle, String key, Threat threat) {
        Bundle values = new Bundle();
        values.putString("path", threat.target.getPath());
        values.putString("packageName", threat.target.getPackageName());
        values.putString("appName", threat.target.getAppName());
        values.putString("level", threat.result.getLevel().name());
        values.putString("name", threat.result.getName());
        values.putInt("recordId", threat.getRecordId());
        values.putInt("resolution", threat.getResolution());
        bundle.putBundle(key, values);
    }

    /** A key that the arguments do not hold leaves the threat as it is. */
    public static void getArg(Bundle bundle, String key, Threat threat) {
        Bundle values = bundle != null ? bundle.getBundle(key) : null;
        if (values == null) {
            return;
        }
        threat.target = new ScanTarget(values.getString("path"), values.getString("packageName"), values.getString("appName"));
        threat.result = new ScanResultHolder(ScanResultHolder.Level.valueOf(values.getString("level")), values.getString("name"));
        threat.setRecordId(values.getInt("recordId"));
        threat.setResolution(values.getInt("resolution"));
    }
}
