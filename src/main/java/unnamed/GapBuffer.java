/*
 * Character buffer with a movable gap. The text is chars[0, gapStart) followed by chars[gapEnd,
 * capacity), and insertions go into the gap between them. replace grows the array through
 * ensureCapacity, moves the gap over the replaced range with moveGap, then writes the new text at
 * gapStart. charAt and appendTo read logical positions around the gap.
 */
package unnamed;

public final class GapBuffer {
    public int capacity;
    public char[] chars;
    public int gapStart;
    public int gapEnd;

    public GapBuffer(char[] b, int gapStart, int gapEnd) {
        this.chars = b;
        this.gapStart = gapStart;
        this.gapEnd = gapEnd;
        this.capacity = this.chars.length;
    }

    public final int getGapLength() {
        return gapEnd - gapStart;
    }

    public final int length() {
        // The length leaves out the gap. For example, capacity 10 with gap [3, 7) holds 6
        // characters.
        return this.capacity - getGapLength();
    }

    public final char charAt(int index) {
        char c;
        if (index < gapStart) {
            c = chars[index];
        } else {
            // Indices at or after gapStart jump over the gap. With gap [3, 7), index 3 reads
            // chars[7].
            c = chars[(index - gapStart) + gapEnd];
        }
        return c;
    }

    /**
     * newCap is the extra room needed. Capacity doubles until the added space covers the
     * shortfall. For example, capacity 8, gap 2 and need 7 give a shortfall of 5, and doubling to
     * 16 adds 8.
     */
    public final void ensureCapacity(int newCap) {
        if (newCap > getGapLength()) {
            int newGapLen = newCap - getGapLength();
            int newCapacity = this.capacity;
            do {
                newCapacity *= 2;
            } while (newCapacity - this.capacity < newGapLen);
            char[] newChars = new char[newCapacity];
            CharArrays.copyInto(this.chars, newChars, 0, 0, this.gapStart);
            // The text after the gap moves to the end of the new array, so gapEnd shifts by
            // exactly the growth.
            int newGapEnd = newCapacity - (this.capacity - this.gapEnd);
            char[] cArr = this.chars;
            CharArrays.copyInto(cArr, newChars, newGapEnd, this.gapEnd, (this.capacity - this.gapEnd) + this.gapEnd);
            this.chars = newChars;
            this.capacity = newCapacity;
            this.gapEnd = newGapEnd;
        }
    }

    public final void replace(int start, int end, String text) {
        // The room needed is the net growth, new length minus the removed span. A shrink never
        // grows the array.
        ensureCapacity(text.length() - (end - start));
        // After moveGap the range [start, end) lies inside the gap, which drops the replaced
        // characters.
        moveGap(start, end);
        char[] cArr = this.chars;
        StringCopy.copyInto(text, cArr, this.gapStart);
        this.gapStart += text.length();
    }

    public final void moveGap(int start, int end) {
        // The range lies wholly before the gap. The characters from end to gapStart move to just
        // before gapEnd, and the gap then starts at start.
        if (start < this.gapStart && end <= this.gapStart) {
            int movLen = this.gapStart - end;
            CharArrays.copyInto(this.chars, this.chars, this.gapEnd - movLen, end, this.gapStart);
            this.gapStart = start;
            this.gapEnd -= movLen;
        } else if (start < this.gapStart && end >= this.gapStart) {
            this.gapEnd = end + getGapLength();
            this.gapStart = start;
        } else {
            int newGapStart = start + getGapLength();
            int newGapEnd = end + getGapLength();
            int movLen2 = this.gapEnd;
            CharArrays.copyInto(this.chars, this.chars, this.gapStart, movLen2, newGapStart);
            this.gapStart += newGapStart - movLen2;
            this.gapEnd = newGapEnd;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    public final void appendTo(StringBuilder sb) {
        sb.append(this.chars, 0, this.gapStart);
        char[] cArr = this.chars;
        sb.append(cArr, this.gapEnd, this.capacity - this.gapEnd);
    }
}
