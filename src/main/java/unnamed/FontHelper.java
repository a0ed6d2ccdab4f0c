/*
 * Turns a font weight into a family name with a weight suffix, and picks a Typeface implementation
 * by Android API level.
 */
package unnamed;

import android.os.Build;

public abstract class FontHelper {
    public static final String appendWeightSuffix(String familyName, FontWeight weight) {
        // Integer division puts the weight into buckets of hundreds. For example, 350 gives 3 and
        // so "-light", 500 gives "-medium", and 650 gives 6 with no suffix.
        int w = weight.getWeight() / 100;
        if (0 <= w && w < 2) {
            return familyName + "-thin";
        } else if (2 <= w && w < 4) {
            return familyName + "-light";
        } else if (4 == w) {
            // no suffix
            return familyName;
        } else if (5 == w) {
            return familyName + "-medium";
        } else if (6 <= w && w < 8) {
            // no suffix
            return familyName;
        } else if (8 <= w && w < 11) {
            // Weights from 800 to 1099 get "-black". Weights of 1100 and above, and those of -100
            // and below, fall through to the plain name.
            return familyName + "-black";
        }

        // no suffix as fallback
        return familyName;
    }

    public static final TypefaceApi createTypefaceApi() {
        // API 28 and above use TypefaceApi28; older releases use TypefaceLoader.
        return Build.VERSION.SDK_INT >= 28 ? new TypefaceApi28() : new TypefaceLoader();
    }
}
