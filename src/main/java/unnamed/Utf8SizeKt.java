/*
 * Counts the bytes a char range of a string would take in UTF-8, without encoding it, after
 * validating the range bounds.
 */
package unnamed;

public abstract class Utf8SizeKt {
    public static final long utf8Size(String string, int beginIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        long byteCount = 0;
        // Bounds are checked in order: negative begin, end before begin, then end past the string
        // length, each throwing IllegalArgumentException before any counting.
        if (beginIndex < 0) {
            throw new IllegalArgumentException(("beginIndex < 0: " + beginIndex).toString());
        } else if (endIndex < beginIndex) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < " + beginIndex).toString());
        } else if (endIndex <= string.length()) {
            while (beginIndex < endIndex) {
                char charAt = string.charAt(beginIndex);
                // Width follows the char: below 0x80 one byte, below 0x800 two, other
                // non-surrogates three. E.g. "aé€" gives 1+2+3 = 6.
                if (charAt < 128) {
                    byteCount += 1;
                } else if (charAt < 2048) {
                    byteCount += 2;
                } else if (charAt < 55296 || charAt > 57343) {
                    byteCount += 3;
                } else {
                    // Surrogates: a valid pair takes four bytes, a lone surrogate one
                    char next = 0;
                    int nextIndex = beginIndex + 1;
                    if (nextIndex < endIndex) {
                        next = string.charAt(nextIndex);
                    }
                    // A high surrogate followed by a low one inside the range counts four bytes
                    // and skips both chars; a low surrogate first, an unpaired high one, or a pair
                    // split by endIndex (next stays 0) counts one byte and moves one char.
                    if (charAt > 56319 || 56320 > next || next >= 57344) {
                        byteCount++;
                        beginIndex = nextIndex;
                    } else {
                        byteCount += 4;
                        beginIndex += 2;
                    }
                    continue;
                }
                beginIndex++;
            }
            return byteCount;
        } else {
            throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + string.length()).toString());
        }
    }

    /**
     * Bit 1 of mask replaces beginIndex with 0 and bit 2 replaces endIndex with the string length.
     */
    public static long utf8Size$default(String string, int beginIndex, int endIndex, int mask, Object marker) {
        return utf8Size(string, (mask & 1) != 0 ? 0 : beginIndex, (mask & 2) != 0 ? string.length() : endIndex);
    }
}
