/*
 * Builds the HTTPS connection target: host, path and port come from one catalog group, and a
 * non-empty serverHost preference overrides the host. The returned UrlConnection's flag is true
 * only when no override was set.
 */
package unnamed;

public final class UrlProvider {
    public static final Companion Companion = new Companion(null);

    public final UrlConnection buildConnection(Settings2 settings, PriceCatalog catalog) {
        ConfigNode.Group group = catalog.getGroup("ba250041-b817-4551-94a9-b08232eb7031");
        String host = group.getString("b8e5ab88-f975-488a-859c-f655504ac81a");
        String settingPrefix = (String) settings.get(PreferenceKeys.serverHost);
        Intrinsics.checkNotNull(settingPrefix);
        if (settingPrefix.length() > 0) {
            host = settingPrefix;
        }
        Intrinsics.checkNotNull(host);
        // The port value is turned into a string and parsed, so a non-numeric value throws
        // NumberFormatException; the path gets a leading slash added.
        HttpUrl url = new HttpUrl.Builder().scheme("https").host(host).path('/' + group.getString("9a8c134a-d9d1-43d0-93e2-afb8bc78b72c")).port(Integer.parseInt(String.valueOf(group.getValue("a5add4cc-91f5-4adb-87f5-2295442e54af")))).build();
        return new UrlConnection(url, settingPrefix.length() == 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
