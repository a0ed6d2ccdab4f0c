/*
 * Singleton of shared text defaults, set once in the static initializer from the Compose
 * FontFamily and FontWeight companions. Both family fields get the default family, and the three
 * weights are light (300), normal (400) and medium (500).
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final SystemFontFamily lightTextStyle;
    public static final SystemFontFamily regularTextStyle;
    public static final FontWeight lightFont;
    public static final FontWeight regularFont;
    public static final FontWeight mediumFont;

    static {
        FontFamily.Companion familyCompanion = FontFamily.Companion;
        lightTextStyle = familyCompanion.getDefault();
        regularTextStyle = familyCompanion.getDefault();
        FontWeight.Companion weightCompanion = FontWeight.Companion;
        // lightFont has no getter and can only be read as the static field; the other two weights
        // have getters.
        lightFont = weightCompanion.getLight();
        regularFont = weightCompanion.getNormal();
        mediumFont = weightCompanion.getMedium();
    }

    public final SystemFontFamily getLightTextStyle() {
        return lightTextStyle;
    }

    public final SystemFontFamily getRegularTextStyle() {
        return regularTextStyle;
    }

    public final FontWeight getRegularFont() {
        return regularFont;
    }

    public final FontWeight getMediumFont() {
        return mediumFont;
    }
}
