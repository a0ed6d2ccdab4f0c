/*
 * Immutable set of five packed color values for a context menu: the background plus text and icon
 * colors in enabled and disabled states. Fields are read only through getters, and equals,
 * hashCode and toString compare, hash and print each color through ColorUtils rather than treating
 * it as a plain long.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameter order is background, text, icon, disabled text, disabled icon, which differs from
     * the field declaration order; positional callers must follow this order.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Ignores the marker and passes the five longs on in the same order, so j2 is the text color
     * and j4 is the disabled text color.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2, j3, j4, j5);
    }

    public final long getBackgroundColor() {
        return this.backgroundColor;
    }

    public final long getDisabledIconColor() {
        return this.disabledIconColor;
    }

    public final long getDisabledTextColor() {
        return this.disabledTextColor;
    }

    public final long getIconColor() {
        return this.iconColor;
    }

    public final long getTextColor() {
        return this.textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        // All five colors must match; the first mismatch short-circuits the chain.
        if (ColorUtils.colorEquals(this.backgroundColor, contextMenuColors.backgroundColor) && ColorUtils.colorEquals(this.textColor, contextMenuColors.textColor) && ColorUtils.colorEquals(this.iconColor, contextMenuColors.iconColor) && ColorUtils.colorEquals(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorUtils.colorEquals(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes in constructor order with the usual multiply-by-31 step.
        return (((((((ColorUtils.hashColor(this.backgroundColor) * 31) + ColorUtils.hashColor(this.textColor)) * 31) + ColorUtils.hashColor(this.iconColor)) * 31) + ColorUtils.hashColor(this.disabledTextColor)) * 31) + ColorUtils.hashColor(this.disabledIconColor);
    }

    @Override
    public String toString() {
        return "ContextMenuColors(backgroundColor=" + ColorUtils.toColorString(this.backgroundColor) + ", textColor=" + ColorUtils.toColorString(this.textColor) + ", iconColor=" + ColorUtils.toColorString(this.iconColor) + ", disabledTextColor=" + ColorUtils.toColorString(this.disabledTextColor) + ", disabledIconColor=" + ColorUtils.toColorString(this.disabledIconColor) + ')';
    }
}
