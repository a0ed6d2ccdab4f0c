package unnamed;

/**
 * Texts read from the screen, in a plain form: trimmed, and empty for none.
 */
public final class TextValues {
    private TextValues() {
    }

    public static CharSequence normalize(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
