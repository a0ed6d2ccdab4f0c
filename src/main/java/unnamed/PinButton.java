package unnamed;

/**
 * A key of a PIN board: the text it shows (or an icon, when its id is positive), the value that a
 * press hands to the board, and the one that a long press hands (null for none).
 */
public final class PinButton {
    private final String text;
    private final int iconResId;
    private final String value;
    private final String longValue;

    public PinButton(String text, int iconResId, String value, String longValue) {
        this.text = text;
        this.iconResId = iconResId;
        this.value = value;
        this.longValue = longValue;
    }

    public String getText() {
        return text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getValue() {
        return value;
    }

    public String getLongValue() {
        return longValue;
    }
}
