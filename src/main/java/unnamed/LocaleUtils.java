package unnamed;

import java.util.Locale;

/**
 * Locales from the language codes that the settings keep.
 */
public abstract class LocaleUtils {
    /** The locale of the tag, the device's for none. */
    public static Locale forLanguageTag(String tag) {
        return StringUtils.isEmpty(tag) ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }
}
