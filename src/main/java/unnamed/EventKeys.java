package unnamed;

import android.view.View;

/**
 * Keys of the legacy page framework's events.
 */
public abstract class EventKeys extends KeyFactory {
    /** A legacy page bound its content: the view that holds it. */
    public static final EventKey<View> PAGE_CONTENT = KeyFactory.createTypedKey("PAGE_CONTENT", View.class);
}
