/*
 * Immutable set of text span attributes. A ForegroundStyle supplies color, brush and alpha; the
 * other fields are size, weight, style, synthesis, family, feature settings, letter spacing,
 * baseline shift, geometric transform, locales, background, decoration, shadow and draw style. The
 * constructors chain from the masked one, which fills in defaults, through the color one, which
 * wraps the color in a ForegroundStyle, to the one that stores the fields. A platform style is
 * accepted along the way but never stored, so it reads back as null everywhere. copy and
 * copyDefault$default build changed copies, mergeWith hands off to SpanStyleMerger, and equality
 * is split into text checks and decoration checks.
 */
package unnamed;

public final class SpanStyle {
    /**
     * Packed color value, compared with ColorValue.isSame and hashed with ColorValue.hash.
     */
    public final long background;
    public final BaselineShiftValue baselineShift;
    public final DrawStyleSpec drawStyle;
    public final TypefaceFamily fontFamily;
    public final String fontFeatureSettings;
    /**
     * Packed text-unit value, compared with TextUnitValue.isSame and hashed with
     * TextUnitValue.hash; letterSpacing is handled the same way.
     */
    public final long fontSize;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final LocaleSet localeList;
    public final ShadowSpec shadow;
    public final DecorationStyle textDecoration;
    /**
     * Only source of color, brush and alpha: getColor, getBrush and getAlpha all read from it.
     */
    public final ForegroundStyle textForeground;
    public final GeometricTransform textGeometricTransform;

    /**
     * Differs from the main constructor only by the trailing marker and passes every argument on
     * to it unchanged.
     */
    public SpanStyle(ForegroundStyle textForeground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle, DefaultConstructorMarker marker) {
        this(textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    }

    /**
     * Same idea for a color: forwards to the color constructor, which wraps the color in a
     * ForegroundStyle.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle, DefaultConstructorMarker marker) {
        this(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    }

    /**
     * Default-argument constructor in which bit n of mask (1, 2, 4 … 32768) marks the n-th
     * parameter as omitted. An omitted color or background takes ColorValue's default, an omitted
     * fontSize or letterSpacing takes TextUnitValue's default, and every other omitted parameter
     * becomes null. Example: mask 4 | 64 = 68 sets fontWeight and fontFeatureSettings to null and
     * keeps the rest. The result goes to the marker color constructor.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ColorValue.Companion.getDefault() : color, (mask & 2) != 0 ? TextUnitValue.Companion.getDefault() : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnitValue.Companion.getDefault() : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? ColorValue.Companion.getDefault() : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, (mask & 16384) != 0 ? null : platformStyle, (mask & 32768) != 0 ? null : drawStyle, (DefaultConstructorMarker) null);
    }

    /**
     * Wraps the color with ForegroundStyle.Companion.from, then reaches the main constructor
     * through the marker overload.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle) {
        this(ForegroundStyle.Companion.from(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle, (DefaultConstructorMarker) null);
    }

    /**
     * Stores every field except platformStyle, which is dropped; nothing here rejects null
     * arguments.
     */
    public SpanStyle(ForegroundStyle textForeground, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle) {
        this.textForeground = textForeground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * Handles copy calls with omitted arguments. A set mask bit keeps spanStyle's current value,
     * and a clear bit takes the argument. The kept color comes from getColor, that is, from the
     * foreground, and a kept platform style is null because none is ever stored. Example: 65535
     * minus 2, which is 65533, keeps everything except fontSize.
     */
    public static SpanStyle copyDefault$default(SpanStyle spanStyle, long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle, int mask, Object obj) {
        long newColor;
        if ((mask & 1) != 0) {
            newColor = spanStyle.getColor();
        } else {
            newColor = color;
        }
        long newFontSize = (mask & 2) != 0 ? spanStyle.fontSize : fontSize;
        FontWeight newFontWeight = (mask & 4) != 0 ? spanStyle.fontWeight : fontWeight;
        FontStyleValue newFontStyle = (mask & 8) != 0 ? spanStyle.fontStyle : fontStyle;
        FontSynthesisValue newFontSynthesis = (mask & 16) != 0 ? spanStyle.fontSynthesis : fontSynthesis;
        TypefaceFamily newFontFamily = (mask & 32) != 0 ? spanStyle.fontFamily : fontFamily;
        String newFontFeatureSettings = (mask & 64) != 0 ? spanStyle.fontFeatureSettings : fontFeatureSettings;
        long newLetterSpacing = (mask & 128) != 0 ? spanStyle.letterSpacing : letterSpacing;
        BaselineShiftValue newBaselineShift = (mask & 256) != 0 ? spanStyle.baselineShift : baselineShift;
        GeometricTransform newTextGeometricTransform = (mask & 512) != 0 ? spanStyle.textGeometricTransform : textGeometricTransform;
        LocaleSet newLocaleList = (mask & 1024) != 0 ? spanStyle.localeList : localeList;
        long newBackground = (mask & 2048) != 0 ? spanStyle.background : background;
        DecorationStyle newTextDecoration = (mask & 4096) != 0 ? spanStyle.textDecoration : textDecoration;
        ShadowSpec newShadow = (mask & 8192) != 0 ? spanStyle.shadow : shadow;
        TextStyleSource newPlatformStyle;
        if ((mask & 16384) != 0) {
            spanStyle.getClass();
            newPlatformStyle = null;
        } else {
            newPlatformStyle = platformStyle;
        }
        return spanStyle.copy(newColor, newFontSize, newFontWeight, newFontStyle, newFontSynthesis, newFontFamily, newFontFeatureSettings, newLetterSpacing, newBaselineShift, newTextGeometricTransform, newLocaleList, newBackground, newTextDecoration, newShadow, newPlatformStyle, (mask & 32768) != 0 ? spanStyle.drawStyle : drawStyle);
    }

    /**
     * When the requested color equals the current one under ColorValue.isSame, the existing
     * ForegroundStyle is reused, so a brush or alpha it carries survives a copy that leaves the
     * color alone. A different color builds a new foreground from that color only.
     */
    public final SpanStyle copy(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationStyle textDecoration, ShadowSpec shadow, TextStyleSource platformStyle, DrawStyleSpec drawStyle) {
        return new SpanStyle(ColorValue.isSame(color, getColor()) ? this.textForeground : ForegroundStyle.Companion.from(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle, (DefaultConstructorMarker) null);
    }

    /**
     * Alpha, brush and color are not stored on this class; these getters ask textForeground.
     */
    public final float getAlpha() {
        return this.textForeground.getAlpha();
    }

    /**
     * Returns the background field; the text color comes from the foreground instead.
     */
    public final long getBackgroundColor() {
        return this.background;
    }

    public final BaselineShiftValue getBaselineShift() {
        return this.baselineShift;
    }

    public final BrushSpec getBrush() {
        return this.textForeground.getBrush();
    }

    public final long getColor() {
        return this.textForeground.getColor();
    }

    public final DrawStyleSpec getDrawStyle() {
        return this.drawStyle;
    }

    public final TypefaceFamily getFontFamily() {
        return this.fontFamily;
    }

    public final String getFontFeatureSettings() {
        return this.fontFeatureSettings;
    }

    public final long getFontSize() {
        return this.fontSize;
    }

    public final FontStyleValue getFontStyle() {
        return this.fontStyle;
    }

    public final FontSynthesisValue getFontSynthesis() {
        return this.fontSynthesis;
    }

    public final FontWeight getFontWeight() {
        return this.fontWeight;
    }

    public final long getLetterSpacing() {
        return this.letterSpacing;
    }

    public final LocaleSet getLocaleList() {
        return this.localeList;
    }

    /**
     * Always null, because the constructors never keep the platform style they receive.
     */
    public final TextStyleSource getPlatformStyle() {
        return null;
    }

    public final ShadowSpec getShadow() {
        return this.shadow;
    }

    public final DecorationStyle getTextDecoration() {
        return this.textDecoration;
    }

    public final ForegroundStyle getTextForeground() {
        return this.textForeground;
    }

    public final GeometricTransform getTextGeometricTransform() {
        return this.textGeometricTransform;
    }

    /**
     * Standard 31-multiplier hash, with each null field adding 0. Packed values go through their
     * own helpers (ColorValue, TextUnitValue, FontStyleValue, FontSynthesisValue,
     * BaselineShiftValue) instead of hashCode. The foreground enters as three separate terms:
     * color, brush and alpha.
     */
    @Override
    public int hashCode() {
        int colorHash = ColorValue.hash(getColor()) * 31;
        BrushSpec brush = getBrush();
        int hashCode = ((((colorHash + (brush != null ? brush.hashCode() : 0)) * 31) + Float.hashCode(getAlpha())) * 31) + TextUnitValue.hash(this.fontSize);
        FontWeight fontWeight = this.fontWeight;
        int drawStyleHash = 0;
        int hashCode2 = ((hashCode * 31) + (fontWeight != null ? fontWeight.hashCode() : 0)) * 31;
        FontStyleValue fontStyle = this.fontStyle;
        int fontStyleHash = (hashCode2 + (fontStyle != null ? FontStyleValue.hash(fontStyle.getValue()) : 0)) * 31;
        FontSynthesisValue fontSynthesis = this.fontSynthesis;
        int fontSynthesisHash = (fontStyleHash + (fontSynthesis != null ? FontSynthesisValue.hash(fontSynthesis.getValue()) : 0)) * 31;
        TypefaceFamily fontFamily = this.fontFamily;
        int hashCode3 = (fontSynthesisHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        int hashCode4 = ((hashCode3 + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31) + TextUnitValue.hash(this.letterSpacing);
        BaselineShiftValue baselineShift = this.baselineShift;
        int baselineShiftHash = (hashCode4 + (baselineShift != null ? BaselineShiftValue.hash(baselineShift.getValue()) : 0)) * 31;
        GeometricTransform textGeometricTransform = this.textGeometricTransform;
        int hashCode5 = (baselineShiftHash + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleSet localeList = this.localeList;
        int hashCode6 = ((((hashCode5 + (localeList != null ? localeList.hashCode() : 0)) * 31) + ColorValue.hash(this.background)) * 31) + 0;
        DecorationStyle textDecoration = this.textDecoration;
        int hashCode7 = (hashCode6 + (textDecoration != null ? textDecoration.hashCode() : 0)) * 31;
        ShadowSpec shadow = this.shadow;
        // the platform style is always null and contributes 0
        int hashCode8 = (((hashCode7 + (shadow != null ? shadow.hashCode() : 0)) * 31) + 0) * 31;
        DrawStyleSpec drawStyle = this.drawStyle;
        if (drawStyle != null) {
            drawStyleHash = drawStyle.hashCode();
        }
        return hashCode8 + drawStyleHash;
    }

    /**
     * Prints packed colors and text units through their describe helpers rather than as raw longs;
     * platformStyle always prints as null.
     */
    @Override
    public String toString() {
        return "SpanStyle(color=" + ((Object) ColorValue.describe(getColor())) + ", brush=" + getBrush() + ", alpha=" + getAlpha() + ", fontSize=" + ((Object) TextUnitValue.describe(this.fontSize)) + ", fontWeight=" + this.fontWeight + ", fontStyle=" + this.fontStyle + ", fontSynthesis=" + this.fontSynthesis + ", fontFamily=" + this.fontFamily + ", fontFeatureSettings=" + this.fontFeatureSettings + ", letterSpacing=" + ((Object) TextUnitValue.describe(this.letterSpacing)) + ", baselineShift=" + this.baselineShift + ", textGeometricTransform=" + this.textGeometricTransform + ", localeList=" + this.localeList + ", background=" + ((Object) ColorValue.describe(this.background)) + ", textDecoration=" + this.textDecoration + ", shadow=" + this.shadow + ", platformStyle=" + ((Object) null) + ", drawStyle=" + this.drawStyle + ')';
    }

    /**
     * Compares every field except foreground, decoration, shadow and draw style, which
     * hasSameDecorationAttributes covers. Size and spacing use TextUnitValue.isSame, and
     * background uses ColorValue.isSame. The final null-to-null comparison is always true.
     */
    public final boolean hasSameTextAttributes(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        return TextUnitValue.isSame(this.fontSize, spanStyle.fontSize) && Intrinsics.areEqual(this.fontWeight, spanStyle.fontWeight) && Intrinsics.areEqual(this.fontStyle, spanStyle.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, spanStyle.fontSynthesis) && Intrinsics.areEqual(this.fontFamily, spanStyle.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings) && TextUnitValue.isSame(this.letterSpacing, spanStyle.letterSpacing) && Intrinsics.areEqual(this.baselineShift, spanStyle.baselineShift) && Intrinsics.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform) && Intrinsics.areEqual(this.localeList, spanStyle.localeList) && ColorValue.isSame(this.background, spanStyle.background) && Intrinsics.areEqual(null, null);
    }

    /**
     * Compares the foreground object, decoration, shadow and draw style with Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    public final boolean hasSameDecorationAttributes(SpanStyle spanStyle) {
        return Intrinsics.areEqual(this.textForeground, spanStyle.textForeground) && Intrinsics.areEqual(this.textDecoration, spanStyle.textDecoration) && Intrinsics.areEqual(this.shadow, spanStyle.shadow) && Intrinsics.areEqual(this.drawStyle, spanStyle.drawStyle);
    }

    /**
     * A null argument returns this unchanged. Otherwise every value of the other style, with its
     * foreground split into color, brush and alpha, goes to SpanStyleMerger.merge with this as the
     * base, and the platform style is passed as null.
     */
    public final SpanStyle mergeWith(SpanStyle spanStyle) {
        return spanStyle == null ? this : SpanStyleMerger.merge(this, spanStyle.textForeground.getColor(), spanStyle.textForeground.getBrush(), spanStyle.textForeground.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, null, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // Both halves together compare all fifteen stored fields, so equality means every field
        // matches.
        return hasSameTextAttributes(spanStyle) && hasSameDecorationAttributes(spanStyle);
    }
}
