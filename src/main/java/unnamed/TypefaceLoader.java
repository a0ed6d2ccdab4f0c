/*
 * Resolves Android Typefaces for a family, weight and style. load first tries a name built by
 * FontHelper.appendWeightSuffix from the family name and the weight, and falls back to the plain
 * family name when the platform gives nothing specific for that name. createTypefaceWithStyle
 * returns Typeface.DEFAULT for normal style, normal weight and no family; otherwise it uses
 * Typeface.create for a named family or Typeface.defaultFromStyle.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements TypefaceProvider {
    @Override
    public Typeface loadDefault(FontWeight weight, int style) {
        return createTypefaceWithStyle(null, weight, style);
    }

    @Override
    public Typeface load(FontFamily fontFamily, FontWeight weight, int style) {
        String typefaceNameWithWeight = FontHelper.appendWeightSuffix(fontFamily.getName(), weight);
        Typeface typeface = createTypefaceFromName(typefaceNameWithWeight, weight, style);
        if (typeface == null) {
            typeface = createTypefaceWithStyle(fontFamily.getName(), weight, style);
        }
        return typeface;
    }

    public final Typeface createTypefaceWithStyle(String family, FontWeight weight, int style) {
        Typeface typeface;
        if (FontStyleUtils.matchesStyle(style, FontStyleUtils.Style.getNormal()) && Intrinsics.areEqual(weight, FontWeight.Companion.normal()) &&
                (family == null || family.length() == 0)) {
            typeface = Typeface.DEFAULT;
        } else {
            // The weight and style are folded into one Android style int used for both the named
            // and the default creation.
            int defaultWeight = TypefaceStyles.toAndroidStyle(weight, style);
            typeface = family != null && family.length() != 0 ? Typeface.create(family, defaultWeight) : Typeface.defaultFromStyle(defaultWeight);
        }
        return typeface;
    }

    public final Typeface createTypefaceFromName(String typefaceName, FontWeight weight, int style) {
        // An empty name yields null, which makes load fall back to the plain family.
        if (typefaceName.length() == 0) {
            return null;
        } else {
            Typeface result = createTypefaceWithStyle(typefaceName, weight, style);
            Typeface newDefaultFont = Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(weight, style));
            // Typeface.create substitutes a default typeface for an unknown family name, so a
            // result equal to either default-based typeface counts as not found and becomes null.
            return !Intrinsics.areEqual(result, newDefaultFont) && !Intrinsics.areEqual(result, this.createTypefaceWithStyle(null, weight, style)) ? result : null;
        }
    }
}
