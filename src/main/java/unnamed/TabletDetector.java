package unnamed;

/**
 * Tells a tablet by the app's resources: a flag that is true only in the resources of large
 * screens.
 */
public final class TabletDetector {
    private TabletDetector() {
    }

    public static boolean isTablet(int flagId) {
        return ResourceUtils.getResources().getBoolean(flagId);
    }
}
