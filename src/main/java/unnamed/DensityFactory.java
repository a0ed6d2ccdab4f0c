/*
 * Builds a DensityConverter from the context's display density and font scale. It uses a
 * predefined FontScaleMapping for that scale when one exists, and otherwise a linear mapping of
 * the raw scale.
 */
package unnamed;

import android.content.Context;

public abstract class DensityFactory {
    public static final DensityConverter createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleMapping fontScaleConverter = FontScaleMappings.INSTANCE.forScale(fontScale);
        if (fontScaleConverter == null) {
            fontScaleConverter = new LinearFontScaleMapping(fontScale);
        }
        return new ScaledDensity(
                context.getResources().getDisplayMetrics().density,
                fontScale,
                fontScaleConverter);
    }
}
