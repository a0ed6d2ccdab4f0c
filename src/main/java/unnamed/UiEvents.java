package unnamed;

/**
 * Keys of the events that ask the user's screens to show something.
 */
public abstract class UiEvents extends KeyFactory {
    /** An external-media scan started. */
    public static final EventKey<Object> UI_DISPLAY_EXTERNAL_MEDIA_SCAN_START = KeyFactory.createObjectKey("UI_DISPLAY_EXTERNAL_MEDIA_SCAN_START");
    /** An external-media scan finished. */
    public static final EventKey<Object> UI_DISPLAY_EXTERNAL_MEDIA_SCAN_FINISHED = KeyFactory.createObjectKey("UI_DISPLAY_EXTERNAL_MEDIA_SCAN_FINISHED");
    /** A scan found threats: its report. */
    public static final EventKey<ScanReport> UI_DISPLAY_THREATS_FOUND = KeyFactory.createTypedKey("UI_DISPLAY_THREATS_FOUND", ScanReport.class);
    /** A legacy page's view was clicked: the view. */
    /** The legacy module host shows another screen in its container (the container). */
    public static final EventKey<android.view.View> CONTENT_CHANGED = KeyFactory.createTypedKey("CONTENT_CHANGED", android.view.View.class);
    /** The legacy module host's navigation is finishing. */
    public static final EventKey<Object> NAVIGATION_FINISHING = KeyFactory.createObjectKey("NAVIGATION_FINISHING");
    public static final EventKey<android.view.View> VIEW_CLICKED = KeyFactory.createTypedKey("VIEW_CLICKED", android.view.View.class);
}
