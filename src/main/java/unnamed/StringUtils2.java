/*
 * Character-presence checks and substring replacement over CharSequence and String. Both character
 * checks treat a high surrogate as a match only together with the char after it. Every replace
 * overload funnels into replaceImpl with an occurrence limit and a case flag.
 */
package unnamed;

public abstract class StringUtils2 {
    public static boolean containsAny(CharSequence charSequence, char... c) {
        // Null or empty text, or an empty search set, means nothing can match.
        if (isEmpty(charSequence) || ArrayHelper.isEmpty(c)) {
            return false;
        }
        int length = charSequence.length();
        int length2 = c.length;
        int i = length - 1;
        int i2 = length2 - 1;
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = charSequence.charAt(i3);
            int i4 = 0;
            while (i4 < length2) {
                if (c[i4] == charAt) {
                    // A plain character match is enough. A high surrogate matches only if it is
                    // the last search char, or if the next search char equals the next text char,
                    // so a surrogate pair must appear in sequence.
                    if (!Character.isHighSurrogate(charAt)) {
                        return true;
                    }
                    if (i4 == i2) {
                        return true;
                    }
                    if (i3 < i && c[i4 + 1] == charSequence.charAt(i3 + 1)) {
                        return true;
                    }
                }
                i4++;
            }
        }
        return false;
    }

    public static boolean containsNone(CharSequence charSequence, char... c) {
        // Null text or a null set gives true. Empty inputs also end in true, because the loops
        // never run.
        if (charSequence == null || c == null) {
            return true;
        }
        int length = charSequence.length();
        int i = length - 1;
        int length2 = c.length;
        int i2 = length2 - 1;
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = charSequence.charAt(i3);
            for (int i4 = 0; i4 < length2; i4++) {
                if (c[i4] == charAt) {
                    // Same surrogate rule as containsAny, with the result inverted.
                    if (!Character.isHighSurrogate(charAt) || i4 == i2 || (i3 < i && c[i4 + 1] == charSequence.charAt(i3 + 1))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static String replace(String str, String str2, String str3) {
        // A limit of -1 replaces every occurrence.
        return replace(str, str2, str3, -1);
    }

    public static String replace(String str, String str2, String str3, int i) {
        return replaceImpl(str, str2, str3, i, false);
    }

    public static String replaceImpl(String str, String str2, String str3, int i, boolean z) {
        String str4;
        // Nothing to search, a null replacement, or a limit of 0 returns the input unchanged.
        if (isEmpty(str) || isEmpty(str2) || str3 == null || i == 0) {
            return str;
        }
        if (z) {
            // Only the search copies are lowercased. The pieces appended below are always taken
            // from the original str.
            str4 = str.toLowerCase();
            str2 = str2.toLowerCase();
        } else {
            str4 = str;
        }
        int indexOf = str4.indexOf(str2, 0);
        if (indexOf == -1) {
            return str;
        }
        int length = str2.length();
        // The capacity grows by the per-match size change times the limit, capped at 64, or times
        // 16 when the limit is negative. For example, replacing "a" with "bcd" without a limit
        // reserves (3 - 1) * 16 = 32 extra chars. A shrinking replacement reserves none.
        int length2 = (str3.length() - length) * (i < 0 ? 16 : i > 64 ? 64 : i);
        StringBuilder sb = new StringBuilder(str.length() + (length2 < 0 ? 0 : length2));
        int i2 = 0;
        while (indexOf != -1) {
            sb.append(str.substring(i2, indexOf));
            sb.append(str3);
            i2 = indexOf + length;
            // A positive limit stops after that many replacements. A negative one moves away from
            // zero, so replacing goes on until no match is left.
            i--;
            if (i == 0) {
                break;
            }
            indexOf = str4.indexOf(str2, i2);
        }
        // The text after the last replaced match is copied as is.
        sb.append(str.substring(i2));
        return sb.toString();
    }
}
