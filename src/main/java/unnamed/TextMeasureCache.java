/*
 * Computes constraints for text set to a given line count, working from values measured for one
 * and for two sample lines. calculateWidth measures both once through ep6.b, caches the one-line
 * value and the per-line step, and derives any count from them. Factory.obtain reuses a passed-in
 * cache or the static shared instance when its stored arguments match. Otherwise it creates a new
 * cache and makes it the shared instance.
 */
package unnamed;

public final class TextMeasureCache {
    /**
     * Null until setInstance is first called, and replaced by each cache that Factory.obtain
     * creates.
     */
    public static TextMeasureCache sInstance;
    public static final Factory FACTORY = new Factory(null);
    public static final int MAX_LINES = 8;
    public final av4 fontFamily;
    public final ig9 fontWeight;
    public final c42 density;
    public final td3.b fontFamilyResolver;
    public final ig9 textStyle;
    /**
     * Stays NaN until the first calculateWidth call, then holds the one-to-two line difference.
     */
    public float intrinsicRange;
    public float minIntrinsicWidth;

    /**
     * The marker parameter is ignored, and this overload simply forwards to the four-argument
     * constructor.
     */
    public TextMeasureCache(av4 layoutDirection, ig9 paragraphStyle, c42 densityConverter, td3.b resolver, dz1 defaultConstructorMarker) {
        this(layoutDirection, paragraphStyle, densityConverter, resolver);
    }

    public TextMeasureCache(av4 layoutDirection, ig9 paragraphStyle, c42 densityConverter, td3.b resolver) {
        this.fontFamily = layoutDirection;
        this.fontWeight = paragraphStyle;
        this.density = densityConverter;
        this.fontFamilyResolver = resolver;
        // textStyle is derived once through jg9.c and is the style that both measurements use.
        this.textStyle = jg9.c(paragraphStyle, layoutDirection);
        this.intrinsicRange = Float.NaN;
        this.minIntrinsicWidth = Float.NaN;
    }

    public static final TextMeasureCache getInstance() {
        return sInstance;
    }

    public static final void setInstance(TextMeasureCache instance) {
        sInstance = instance;
    }

    public final long calculateWidth(long constraints, int lineCount) {
        float minWidth = this.minIntrinsicWidth;
        float range = this.intrinsicRange;
        // If either field is NaN, both values are measured again, so the two are always set
        // together.
        if (Float.isNaN(minWidth) || Float.isNaN(range)) {
            // Measure one and two lines once and cache the per-line difference
            minWidth = ep6.b(wp5.a(), this.textStyle, vg1.b(0, 0, 0, 0, 15, null), this.density, this.fontFamilyResolver, null, null, 1, false, 96, null).a();
            range = ep6.b(wp5.b(), this.textStyle, vg1.b(0, 0, 0, 0, 15, null), this.density, this.fontFamilyResolver, null, null, 2, false, 96, null).a() - minWidth;
            this.minIntrinsicWidth = minWidth;
            this.intrinsicRange = range;
        }
        // With one line the value comes straight from sg1.m. Otherwise it is minWidth plus range
        // for each extra line, rounded, then bounded through rl7.d with 0 and rl7.g with sg1.k.
        // For example, 20 and 18 with 3 lines give 56.
        int height = lineCount != 1
                ? rl7.g(rl7.d(Math.round(minWidth + (range * (lineCount - 1))), 0), sg1.k(constraints))
                : sg1.m(constraints);
        int maxHeight = sg1.k(constraints);
        return vg1.a(sg1.n(constraints), sg1.l(constraints), height, maxHeight);
    }

    public final c42 getDensity2() {
        return this.density;
    }

    public final td3.b getFontFamilyResolver() {
        return this.fontFamilyResolver;
    }

    public final ig9 getFontWeight() {
        return this.fontWeight;
    }

    public final av4 getFontFamily() {
        return this.fontFamily;
    }

    public static final class Factory {
        public Factory(dz1 defaultConstructorMarker) {
            this();
        }

        public Factory() {
        }

        public final TextMeasureCache obtain(TextMeasureCache textMeasureCache, av4 fontFamily, ig9 fontWeight, c42 density, td3.b fontFamilyResolver) {
            // The style is compared with bl4.a and density by its getDensity value, while the
            // direction and resolver need the very same object to match.
            if (textMeasureCache != null && fontFamily == textMeasureCache.getFontFamily() && bl4.a(fontWeight, textMeasureCache.getFontWeight()) && density.getDensity() == textMeasureCache.getDensity2().getDensity() && fontFamilyResolver == textMeasureCache.getFontFamilyResolver()) {
                return textMeasureCache;
            }
            TextMeasureCache instance = TextMeasureCache.getInstance();
            if (instance != null && fontFamily == instance.getFontFamily() && bl4.a(fontWeight, instance.getFontWeight()) && density.getDensity() == instance.getDensity2().getDensity() && fontFamilyResolver == instance.getFontFamilyResolver()) {
                return instance;
            }
            TextMeasureCache created = new TextMeasureCache(fontFamily, jg9.c(fontWeight, fontFamily), density, fontFamilyResolver, null);
            TextMeasureCache.setInstance(created);
            return created;
        }
    }
}
