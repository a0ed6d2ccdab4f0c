/*
 * Builds JSON text in a char buffer taken from CharBufferPool.shared, with length counting the
 * chars written so far. Writes make room through ensureCapacity, which may swap in a larger copy
 * of buffer. writeQuotedString copies text straight in and falls back to writeEscaped only from
 * the first char flagged in EscapeTable. reset returns the buffer to the pool.
 */
package unnamed;

import java.util.Arrays;

public final class JsonStringWriter implements JsonWriter {

    public char[] buffer;
    public int length;

    public JsonStringWriter() {
        this.buffer = CharBufferPool.shared.acquire();
    }

    @Override
    public void writeLong(long value) {
        writeRaw(String.valueOf(value));
    }

    @Override
    public void writeRaw(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        if (length == 0) {
            return;
        }
        reserve(length);
        char[] cArr = this.buffer;
        int i = this.length;
        text.getChars(0, text.length(), cArr, i);
        this.length += length;
    }

    /**
     * Ensures room for length more chars past the current end.
     */
    public final void reserve(int length) {
        ensureCapacity(this.length, length);
    }

    @Override
    public void writeChar(char c) {
        reserve(1);
        char[] cArr = this.buffer;
        int i = this.length;
        this.length = i + 1;
        cArr[i] = c;
    }

    @Override
    public void writeQuotedString(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        // Reserves the text plus two quotes, so the unescaped path needs no further capacity
        // checks.
        reserve(length + 2);
        char[] cArr = this.buffer;
        int i = this.length;
        int i2 = i + 1;
        cArr[i] = '\"';
        text.getChars(0, length, cArr, i2);
        int i3 = length + i2;
        // Scans the copied chars. On the first one with a nonzero flag, writeEscaped restarts from
        // that text index (i4 - i2) at that buffer slot and overwrites the raw copy. For text "ab"
        // with only b flagged, the call is writeEscaped(1, i + 2, text).
        for (int i4 = i2; i4 < i3; i4++) {
            char c = cArr[i4];
            if (c < EscapeTable.getFlags().length && EscapeTable.getFlags()[c] != 0) {
                writeEscaped(i4 - i2, i4, text);
                return;
            }
        }
        cArr[i3] = '\"';
        this.length = i3 + 1;
    }

    public void reset() {
        CharBufferPool.shared.release(this.buffer);
    }

    /**
     * Writes str from index i onward, starting at buffer slot i2, then adds the closing quote and
     * sets length. Flag 0 or a char past the table is copied as is, flag 1 writes the table's
     * replacement string, and any other flag writes a backslash followed by the flag value as a
     * char.
     */
    public final void writeEscaped(int i, int i2, String str) {
        int iEnsureCapacity = i2;
        int length = str.length();
        while (i < length) {
            // Reserving two slots up front covers both the plain char and the backslash pair.
            // Replacements reserve their own length.
            iEnsureCapacity = ensureCapacity(iEnsureCapacity, 2);
            char cCharAt = str.charAt(i);
            if (cCharAt < EscapeTable.getFlags().length) {
                byte b = EscapeTable.getFlags()[cCharAt];
                if (b != 0) {
                    if (b == 1) {
                        String str2 = EscapeTable.getReplacements()[cCharAt];
                        Intrinsics.checkNotNull(str2);
                        iEnsureCapacity = ensureCapacity(iEnsureCapacity, str2.length());
                        str2.getChars(0, str2.length(), this.buffer, iEnsureCapacity);
                        iEnsureCapacity += str2.length();
                        this.length = iEnsureCapacity;
                    } else {
                        char[] cArr = this.buffer;
                        cArr[iEnsureCapacity] = '\\';
                        cArr[iEnsureCapacity + 1] = (char) b;
                        iEnsureCapacity += 2;
                        this.length = iEnsureCapacity;
                    }
                } else {
                    char[] cArr2 = this.buffer;
                    cArr2[iEnsureCapacity++] = (char) cCharAt;
                }
            } else {
                char[] cArr3 = this.buffer;
                cArr3[iEnsureCapacity++] = (char) cCharAt;
            }
            i++;
        }
        int iEnsureCapacity2 = ensureCapacity(iEnsureCapacity, 1);
        this.buffer[iEnsureCapacity2] = '\"';
        this.length = iEnsureCapacity2 + 1;
    }

    /**
     * Grows buffer once i + i2 reaches its length, sizing the copy with LineOffsets.growCapacity
     * from the needed size and twice i. Returns i unchanged, so callers keep their write position.
     */
    private final int ensureCapacity(int i, int i2) {
        int i3 = i + i2;
        char[] cArr = this.buffer;
        if (cArr.length <= i3) {
            char[] cArrCopyOf = Arrays.copyOf(cArr, LineOffsets.growCapacity(i3, i * 2));
            Intrinsics.checkNotNullExpressionValue(cArrCopyOf, "copyOf(...)");
            this.buffer = cArrCopyOf;
        }
        return i;
    }

    @Override
    public String toString() {
        return new String(this.buffer, 0, this.length);
    }
}
