package unnamed;

/**
 * The primary and the secondary address of the apps' category service, which the resolver
 * (AppResolver) is configured with; none is set, and the resolver's stand-in works on the device,
 * so it is always available.
 */
public final class ResolverSettings {
    public static final ResolverSettings CURRENT = new ResolverSettings(null, null);

    public final String primary;
    public final String secondary;

    public ResolverSettings(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static ResolverSettings current() {
        return CURRENT;
    }

    public static boolean isAvailable() {
        return true;
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }
}
