/*
 * Turns a byte count into a value and a unit (bytes, kilobytes, megabytes or gigabytes) using
 * powers of 1024. formatSize prints the value with at most two decimals, and unitSuffix gives the
 * short label for a unit.
 */
package unnamed;

import java.text.DecimalFormat;

public class FileSize {
    public double size;
    public SizeUnit unit;

    public FileSize(Long l) {
        double d;
        SizeUnit sizeUnit = SizeUnit.BYTES;
        double longValue = l.longValue();
        // The thresholds are 1024, 1024^2 and 1024^3, compared strictly: exactly 1024 stays 1024
        // B, while 1536 becomes 1.5 KB. A null Long throws NullPointerException when unboxed.
        if (l.longValue() > 1073741824) {
            d = l.longValue() / 1.073741824E9d;
            sizeUnit = SizeUnit.GIGABYTES;
        } else if (l.longValue() > 1048576) {
            d = l.longValue() / 1048576.0d;
            sizeUnit = SizeUnit.MEGABYTES;
        } else if (l.longValue() > 1024) {
            d = l.longValue() / 1024.0d;
            sizeUnit = SizeUnit.KILOBYTES;
        } else {
            d = longValue;
        }
        this.size = d;
        this.unit = sizeUnit;
    }

    public static String unitSuffix(SizeUnit sizeUnit) {
        switch (sizeUnit) {
            case KILOBYTES:
                return "KB";
            case MEGABYTES:
                return "MB";
            case GIGABYTES:
                return "GB";
            default:
                // BYTES, and any value not listed above, gives "B".
                return "B";
        }
    }

    public String formatSize() {
        // The pattern keeps at most two fraction digits and drops trailing zeros: 1.5 prints
        // "1.5", 2.0 prints "2" and 1.456 prints "1.46". The decimal separator follows the default
        // locale.
        return new DecimalFormat("##.##").format(this.size);
    }

    public SizeUnit getUnit() {
        return this.unit;
    }

    public enum SizeUnit {
        BYTES,
        KILOBYTES,
        MEGABYTES,
        GIGABYTES;

        public static SizeUnit[] allUnits() {
            return new SizeUnit[]{BYTES, KILOBYTES, MEGABYTES, GIGABYTES};
        }
    }
}
