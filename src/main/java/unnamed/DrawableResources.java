package unnamed;

/**
 * The drawables of the TV list item: the check mark of a selected item, and the icon that its
 * previews show before the texts.
 */
public final class DrawableResources {
    public static final int primary = R.drawable.ic_option_selected;
    public static final int secondary = R.drawable.ic_license;

    private DrawableResources() {
    }
}
