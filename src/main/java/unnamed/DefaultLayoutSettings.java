/*
 * Singleton LayoutSettings with fixed defaults: zero minimum width and height, an empty item list,
 * vertical orientation, and the default timeout taken from ScheduleInfo.
 */
package unnamed;

import java.util.List;

public final class DefaultLayoutSettings implements LayoutSettings {

    public static final int minWidth = 0;

    public static final int minHeight = 0;

    public static final DefaultLayoutSettings INSTANCE = new DefaultLayoutSettings();

    public static final List items = CollectionsCommon.emptyList();

    /**
     * Computed once at class initialization; none of the getters shown here returns it.
     */
    public static final long timeoutMillis = ScheduleInfo.Companion.getDefault();

    public static final Orientation orientation = Orientation.Vertical;

    @Override
    public int getMinWidth() {
        return minWidth;
    }

    @Override
    public int getMinHeight() {
        return minHeight;
    }

    @Override
    public List getItems() {
        return items;
    }
}
