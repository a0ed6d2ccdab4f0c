package unnamed;

import java.util.Locale;

/**
 * Text helpers of the language tables (LanguageUtils).
 */
public final class TextUtils3 {
    private TextUtils3() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Formats in the device's locale when localized, else in the root locale (the same digits and
     * signs everywhere, as codes and tags need).
     */
    public static String format(boolean localized, String format, Object[] args) {
        return String.format(localized ? Locale.getDefault() : Locale.ROOT, format, args);
    }
}
