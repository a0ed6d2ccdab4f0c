/*
 * Writes code points as decimal character references, based on an inclusive range. With between
 * set, values from lowerBound to upperBound are escaped; otherwise only values outside that range
 * are. escape returns false and writes nothing for values it leaves alone.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class NumericRangeEscaper extends EscaperBase {

    public final int lowerBound;

    public final int upperBound;

    public final boolean between;

    /**
     * Builds the inside-range form. forRange(128, 255) escapes 200 but returns false for 127.
     */
    public static NumericRangeEscaper forRange(int i, int i2) {
        return new NumericRangeEscaper(i, i2, true);
    }

    public NumericRangeEscaper(int i, int i2, boolean z) {
        this.lowerBound = i;
        this.upperBound = i2;
        this.between = z;
    }

    @Override // unnamed.EscaperBase
    public boolean escape(int i, Writer writer) throws IOException {
        if (this.between) {
            if (i < this.lowerBound || i > this.upperBound) {
                return false;
            }
        } else if (i >= this.lowerBound && i <= this.upperBound) {
            return false;
        }
        // Writes a decimal character reference. For example, 233 becomes "&#233;" because 59
        // writes ';'.
        writer.write("&#");
        writer.write(Integer.toString(i, 10));
        writer.write(59);
        return true;
    }
}
