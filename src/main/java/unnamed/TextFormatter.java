package unnamed;

import androidx.core.text.HtmlCompat;

/**
 * Turns a text's HTML markup (bold, links, line breaks) into styled text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** No text (null) stays none. */
    public static CharSequence format(CharSequence text) {
        if (text == null) {
            return null;
        }
        return HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
