/*
 * Immutable font weight that wraps a single int, which must lie between 1 and 1000. The nine
 * constants W100 to W900 are the canonical instances. The named aliases such as BOLD point to
 * those same objects, and ALL_WEIGHTS lists them from THIN to BLACK. Equality, hashing and
 * ordering depend only on the int, so a freshly built FontWeight(700) equals BOLD. The Companion
 * getters delegate to the static getters.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {
    public static final Companion Companion = new Companion(null);
    public static final FontWeight W100 = new FontWeight(100);
    public static final FontWeight W200 = new FontWeight(200);
    public static final FontWeight W300 = new FontWeight(300);
    public static final FontWeight W400 = new FontWeight(400);
    public static final FontWeight W500 = new FontWeight(500);
    public static final FontWeight W600 = new FontWeight(600);
    public static final FontWeight W700 = new FontWeight(700);
    public static final FontWeight W800 = new FontWeight(800);
    public static final FontWeight W900 = new FontWeight(900);
    /**
     * Static fields initialize in textual order. These aliases must stay below the W constants
     * they read, or they would be null.
     */
    public static final FontWeight THIN = FontWeight.W100;
    public static final FontWeight EXTRA_LIGHT = FontWeight.W200;
    public static final FontWeight LIGHT = FontWeight.W300;
    public static final FontWeight NORMAL = FontWeight.W400;
    public static final FontWeight MEDIUM = FontWeight.W500;
    public static final FontWeight SEMI_BOLD = FontWeight.W600;
    public static final FontWeight BOLD = FontWeight.W700;
    public static final FontWeight EXTRA_BOLD = FontWeight.W800;
    public static final FontWeight BLACK = FontWeight.W900;
    /**
     * Declared after the aliases for the same reason; its entries are the W100 to W900 instances
     * in ascending weight.
     */
    public static final List<FontWeight> ALL_WEIGHTS = CollectionUtils.listOf(new FontWeight[]{FontWeight.THIN, FontWeight.EXTRA_LIGHT, FontWeight.LIGHT, FontWeight.NORMAL, FontWeight.MEDIUM, FontWeight.SEMI_BOLD, FontWeight.BOLD, FontWeight.EXTRA_BOLD, FontWeight.BLACK});
    public final int weight;

    public FontWeight(int i) {
        this.weight = i;
        // Accepts 1 through 1000 inclusive. FontWeight(1000) passes, while FontWeight(0) and
        // FontWeight(1001) throw IllegalArgumentException.
        if (1 <= i && i < 1001) {
            return;
        }
        String str = "Font weight can be in range [1, 1000]. Current value: " + i;
        throw new IllegalArgumentException(str.toString());
    }

    public static final FontWeight getBold() {
        return BOLD;
    }

    public static final FontWeight getMedium() {
        return MEDIUM;
    }

    public static final FontWeight getNormal() {
        return NORMAL;
    }

    public static final FontWeight getSemiBold() {
        // Returns W600, which is the same instance as SEMI_BOLD.
        return W600;
    }

    public final int getWeight() {
        return this.weight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    /**
     * The result depends only on the two weight ints.
     */
    public int compareWeight(FontWeight fontWeight) {
        return Comparisons.compare(this.weight, fontWeight.weight);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.weight);
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FontWeight getMedium() {
            return FontWeight.getMedium();
        }

        public final FontWeight getSemiBold() {
            return FontWeight.getSemiBold();
        }

        public final FontWeight getBold() {
            return FontWeight.getBold();
        }

        public final FontWeight getNormal() {
            return FontWeight.getNormal();
        }

        public Companion() {
        }
    }

    @Override
    public int compareTo(Object fontWeight) {
        // Casts its argument, so comparing with anything other than a FontWeight throws
        // ClassCastException.
        return compareWeight((FontWeight) fontWeight);
    }
}
