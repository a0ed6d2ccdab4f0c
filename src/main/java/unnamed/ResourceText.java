package unnamed;

/**
 * The app's texts by resource id.
 */
public abstract class ResourceText {
    public static String getText(int id) {
        return ResourceUtils.getString(id);
    }

    public static String getFormattedText(int id, Object... formatArgs) {
        return ResourceUtils.getString(id, formatArgs);
    }
}
