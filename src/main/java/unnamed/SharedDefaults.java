package unnamed;

/**
 * Holds typeface and weight defaults, resolved once when the class initializes. The light and
 * regular text styles both take the same default family; only the paired weights differ.
 */
public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final BuiltInTypefaceFamily lightTextStyle;
    public static final BuiltInTypefaceFamily regularTextStyle;
    public static final FontWeight lightFont;
    public static final FontWeight regularFont;
    public static final FontWeight mediumFont;

    static {
        // These static fields are assigned before INSTANCE is first used through its getters.
        TypefaceFamily.Companion familyCompanion = TypefaceFamily.Companion;
        lightTextStyle = familyCompanion.getDefault();
        regularTextStyle = familyCompanion.getDefault();
        FontWeight.Companion weightCompanion = FontWeight.Companion;
        lightFont = weightCompanion.getLight();
        regularFont = weightCompanion.getRegular();
        mediumFont = weightCompanion.getMedium();
    }

    public final BuiltInTypefaceFamily getLightTextStyle() {
        return lightTextStyle;
    }

    public final BuiltInTypefaceFamily getRegularTextStyle() {
        return regularTextStyle;
    }

    public final FontWeight getRegularFont() {
        return regularFont;
    }

    public final FontWeight getMediumFont() {
        return mediumFont;
    }
}
