/*
 * Immutable holder for a browser's display name, icon and integer priority. The main constructor
 * rejects a null name or icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserInfo {

    public final String name;
    public final Drawable icon;
    public final int priority;

    public BrowserInfo(String name, Drawable icon, int priority) {
        Intrinsics.checkNotNullParameter(name, "browserName");
        Intrinsics.checkNotNullParameter(icon, "browserIcon");
        this.name = name;
        this.icon = icon;
        this.priority = priority;
    }

    /**
     * Defaulting constructor. Bit 1 of mask replaces the name with an empty string and bit 4
     * replaces the priority with 0, so mask 5 gives ("", drawable, 0). The drawable always passes
     * through unchanged.
     */
    public BrowserInfo(String str, Drawable drawable, int i, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : str, drawable, (mask & 4) != 0 ? 0 : i);
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }
}
