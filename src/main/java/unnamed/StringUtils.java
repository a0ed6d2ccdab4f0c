package unnamed;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import java.util.Locale;

/**
 * Checks on strings, and formatting.
 */
public abstract class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * True for a non-empty string of the digits 0-9 only.
     */
    public static boolean isNumeric(CharSequence text) {
        if (isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /** The text trimmed and in upper case (how a licence file's names of types and states compare); null stays null. */
    public static String normalize(String text) {
        return text == null ? null : text.trim().toUpperCase(java.util.Locale.ROOT);
    }

    public static boolean isValidEmail(CharSequence text) {
        return !isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * The number the text holds, or the default when it holds none.
     */
    public static int toIntOrDefault(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The items' texts, separated by ", " (a log field of several values). */
    public static String join(Iterable<?> items) {
        return TextUtils.join(", ", items);
    }

    /**
     * String.format with the root locale, so the result does not depend on the user's language.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }

    /** String.format with the root locale, or with the user's when {@code rootLocale} is false. */
    public static String formatLocalized(boolean rootLocale, String format, Object... args) {
        return String.format(rootLocale ? Locale.ROOT : Locale.getDefault(), format, args);
    }

    /** Digits of prices, which the billing service writes in the user's locale. */
    public static final class ArabicNumbers {
        private ArabicNumbers() {
        }

        /** The text with its Arabic-Indic digits (U+0660..U+0669, U+06F0..U+06F9) written as 0..9. */
        public static String formatArabicNumberString(String text) {
            StringBuilder result = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '\u0660' && c <= '\u0669') {
                    c = (char) ('0' + (c - '\u0660'));
                } else if (c >= '\u06F0' && c <= '\u06F9') {
                    c = (char) ('0' + (c - '\u06F0'));
                }
                result.append(c);
            }
            return result.toString();
        }
    }

    /** Members that callers reach through the companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The text with its first letter in upper case, in the user's language ("in 5 days" -> "In 5 days"). */
        public String capitalize(String text) {
            if (text == null || text.isEmpty()) {
                return text;
            }
            return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
        }
    }

    /** The direction that a locale's script is written in. */
    public static final class Direction {
        public static boolean isRtl(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        }
    }
}
