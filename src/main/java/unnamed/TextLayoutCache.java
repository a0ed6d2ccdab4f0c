/*
 * Caches text measurement and layout for one styled text so repeated measure passes reuse earlier
 * work. resolveIntrinsics builds and keeps TextIntrinsics for one layout direction, and layoutText
 * lays out paragraphs from them. updateLayout uses needsRelayout to choose between a new layout,
 * re-sizing the existing paragraphs for new constraints, and keeping the stored result. A height
 * for the last width is cached separately. updateParams, or a density change through setDensity,
 * calls reset to drop these caches. Density must be set before any layout call, since those paths
 * null-check it.
 */
package unnamed;

import java.util.List;

public final class TextLayoutCache {
    public DensityConverter density;
    public TextIntrinsics intrinsics;
    public WritingDirection layoutDirection;
    public int maxLines;
    public int minLines;
    public int overflow;
    public List placeholders;
    public FontLoading.Resolver fontFamilyResolver;
    public boolean softWrap;
    public TextLayoutData textLayoutResult;
    public TextMeasureCache multiParagraphIntrinsics;
    public StyledText text;
    public TextStyling textStyle;
    /**
     * Key of the density last stored; setDensity compares against it to decide whether cached data
     * must be dropped.
     */
    public long lastDensityKey = DensityKeys.Companion.getUnspecified();
    /**
     * -1 in both fields means no height is cached; reset puts them back to -1.
     */
    public int lastWidth = -1;
    public int lastHeight = -1;

    public TextLayoutCache(StyledText text, TextStyling textStyle, FontLoading.Resolver fontFamilyResolver, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
    }

    public TextLayoutCache(StyledText text, TextStyling textStyle, FontLoading.Resolver fontFamilyResolver, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders, ConstructorMarker marker) {
        this(text, textStyle, fontFamilyResolver, maxLines, softWrap, overflow, minLines, placeholders);
    }

    public final DensityConverter getDensity() {
        return this.density;
    }

    public final TextLayoutData getTextLayoutResult() {
        return this.textLayoutResult;
    }

    /**
     * Throws IllegalStateException while no layout is stored, that is before updateLayout has
     * stored one or after reset.
     */
    public final TextLayoutData requireTextLayoutResult() {
        TextLayoutData textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            return textLayoutResult;
        }
        throw new IllegalStateException("You must call layoutWithConstraints first");
    }

    public final int getHeightForWidth(int width, WritingDirection layoutDirection) {
        int cachedWidth = this.lastWidth;
        int cachedHeight = this.lastHeight;
        // Only the last width is kept: asking for 200, then 300, then 200 lays the text out three
        // times.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        // Lays out with the requested width and Integer.MAX_VALUE as the height limit, then rounds
        // the height up; textLayoutResult is not changed by this path.
        int height = PixelRounding.roundUp(layoutText(ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE), layoutDirection).getHeight());
        this.lastWidth = width;
        this.lastHeight = height;
        return height;
    }

    public final LaidOutParagraphs layoutText(long constraints, WritingDirection layoutDirection) {
        TextIntrinsics intrinsics = resolveIntrinsics(layoutDirection);
        // The constraints and line limit are derived from softWrap, overflow and the max intrinsic
        // width, and ellipsis is on only when overflow equals the ellipsis kind.
        return new LaidOutParagraphs(intrinsics, LayoutHelpers.computeConstraints(constraints, this.softWrap, this.overflow, intrinsics.getMaxIntrinsicWidth()), LayoutHelpers.computeMaxLines(this.softWrap, this.maxLines, this.overflow), OverflowKind.isEqual(this.overflow, OverflowKind.Companion.getEllipsis()), null);
    }

    public final boolean updateLayout(long constraints, WritingDirection layoutDirection) {
        // When minLines is above 1, the incoming constraints are replaced by the ones
        // calculateWidth returns from the reused or refreshed measure cache, and every check below
        // uses the replaced value.
        if (this.minLines > 1) {
            TextMeasureCache.Factory factory = TextMeasureCache.FACTORY;
            TextMeasureCache textMeasureCache = this.multiParagraphIntrinsics;
            TextStyling textStyle = this.textStyle;
            DensityConverter density = this.density;
            NullChecks.checkNotNull(density);
            this.multiParagraphIntrinsics = factory.obtain(textMeasureCache, layoutDirection, textStyle, density, this.fontFamilyResolver);
            constraints = this.multiParagraphIntrinsics.calculateWidth(constraints, this.minLines);
        }
        // A full layout runs when needsRelayout says so; equal constraints return false; otherwise
        // the existing paragraphs are kept with the new constraints. true means the stored result
        // was replaced.
        if (needsRelayout(this.textLayoutResult, constraints, layoutDirection)) {
            this.textLayoutResult = createTextLayoutResult(layoutDirection, constraints, layoutText(constraints, layoutDirection));
            return true;
        }
        TextLayoutData textLayoutResult = this.textLayoutResult;
        NullChecks.checkNotNull(textLayoutResult);
        if (ConstraintsUtil.isEqual(constraints, textLayoutResult.getLayoutInput().getConstraints())) {
            return false;
        }
        TextLayoutData textLayoutResult2 = this.textLayoutResult;
        NullChecks.checkNotNull(textLayoutResult2);
        this.textLayoutResult = createTextLayoutResult(layoutDirection, constraints, textLayoutResult2.getMultiParagraph());
        return true;
    }

    public final void reset() {
        // The multi-paragraph measure cache is kept; only the intrinsics, the layout result and
        // the height cache are cleared.
        this.intrinsics = null;
        this.textLayoutResult = null;
        this.lastHeight = -1;
        this.lastWidth = -1;
    }

    public final int getMinIntrinsicWidth(WritingDirection layoutDirection) {
        return PixelRounding.roundUp(resolveIntrinsics(layoutDirection).getMinIntrinsicWidth());
    }

    public final int getMaxIntrinsicWidth(WritingDirection layoutDirection) {
        return PixelRounding.roundUp(resolveIntrinsics(layoutDirection).getMaxIntrinsicWidth());
    }

    public final boolean needsRelayout(TextLayoutData textLayoutResult, long constraints, WritingDirection layoutDirection) {
        // A missing result, stale intrinsics or a changed direction always forces a new layout.
        if (textLayoutResult == null || textLayoutResult.getMultiParagraph().getIntrinsics().isStale() || layoutDirection != textLayoutResult.getLayoutInput().getLayoutDirection()) {
            return true;
        }
        // Different constraints skip layout only if the max width is unchanged, the new max height
        // still holds the laid-out height, and the text did not overflow. Example: old max 300x100
        // with text 80 high and new max 300x90 reuses the paragraphs, while a new max of 250x100
        // lays out again.
        return !ConstraintsUtil.isEqual(constraints, textLayoutResult.getLayoutInput().getConstraints()) ? !(ConstraintsUtil.getMaxWidth(constraints) == ConstraintsUtil.getMaxWidth(textLayoutResult.getLayoutInput().getConstraints()) && ConstraintsUtil.getMaxHeight(constraints) >= textLayoutResult.getMultiParagraph().getHeight() && !textLayoutResult.getMultiParagraph().isOverflowed()) : false;
    }

    public final void setDensity(DensityConverter density) {
        long key;
        DensityConverter previous = this.density;
        if (density != null) {
            key = DensityKeys.of(density);
        } else {
            key = DensityKeys.Companion.getUnspecified();
        }
        // While no density is stored, the new one is taken without a reset; afterwards a null
        // density or one with a different key replaces it and resets, and an equal one changes
        // nothing.
        if (previous == null) {
            this.density = density;
            this.lastDensityKey = key;
        } else if (density == null || !DensityKeys.isEqual(this.lastDensityKey, key)) {
            this.density = density;
            this.lastDensityKey = key;
            reset();
        }
    }

    public final TextIntrinsics resolveIntrinsics(WritingDirection layoutDirection) {
        TextIntrinsics cached = this.intrinsics;
        // Cached intrinsics are reused only for the same direction and while not stale; otherwise
        // new ones are built with the direction merged into the style, and the direction is
        // remembered.
        if (cached != null && layoutDirection == this.layoutDirection && !cached.isStale()) {
            return cached;
        }
        this.layoutDirection = layoutDirection;
        StyledText text = this.text;
        TextStyling withDirection = LayoutDirectionUtils.withDirection(this.textStyle, layoutDirection);
        DensityConverter density = this.density;
        NullChecks.checkNotNull(density);
        FontLoading.Resolver resolver = this.fontFamilyResolver;
        List list = this.placeholders;
        // A null placeholder list is treated as empty.
        if (list == null) {
            list = ArrayBinarySearch2.emptyList();
        }
        TextIntrinsics created = new TextIntrinsics(text, withDirection, list, density, resolver);
        this.intrinsics = created;
        return created;
    }

    public final TextLayoutData createTextLayoutResult(WritingDirection layoutDirection, long constraints, LaidOutParagraphs paragraphs) {
        // The width is the smaller of the max intrinsic width and the laid-out width, rounded up,
        // then constrained. For example, 80.2 and 120 give 81 before constraining.
        float min = Math.min(paragraphs.getIntrinsics().getMaxIntrinsicWidth(), paragraphs.getWidth());
        List list = this.placeholders;
        if (list == null) {
            list = ArrayBinarySearch2.emptyList();
        }
        DensityConverter density = this.density;
        NullChecks.checkNotNull(density);
        // The input records the current parameters and the constraints actually used, which
        // updateLayout and needsRelayout later compare against.
        LayoutInput input = new LayoutInput(this.text, this.textStyle, list, this.overflow, this.softWrap, this.maxLines, density, layoutDirection, this.fontFamilyResolver, constraints, null);
        // The height is rounded up as well, and the packed size is then constrained to the given
        // constraints.
        return new TextLayoutData(input, paragraphs, ConstraintsFactory.constrain(constraints, IntSizes.pack(PixelRounding.roundUp(min), PixelRounding.roundUp(paragraphs.getHeight()))), null);
    }

    /**
     * Every call resets the caches, even when the values are unchanged, so intrinsics and layout
     * are rebuilt on next use.
     */
    public final void updateParams(StyledText text, TextStyling textStyle, FontLoading.Resolver fontFamilyResolver, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        reset();
    }
}
