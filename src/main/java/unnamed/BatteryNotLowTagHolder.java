/*
 * Holds a logging tag that is built once, at class load, from a prefixed tracker name.
 */
package unnamed;

public abstract class BatteryNotLowTagHolder {
    public static final String TAG;

    public static final String getTAG() {
        return TAG;
    }

    static {
        String tagWithPrefix = LogTags.tagWithPrefix("BatteryNotLowTracker");
        // A null result fails here, before TAG is assigned.
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
