/*
 * Supplies default card styling: shared values built once in the static block, plus methods that
 * build CardBorder, CardColors, CardShape, CardElevation and CardScale objects. Several methods
 * take a trailing int bitmask in which each set bit marks an omitted argument that gets a default.
 * Some later defaults copy an earlier argument after it has been resolved, so the order of the bit
 * checks matters.
 */
package unnamed;

public final class CardDefaults {
    public static final int UNUSED_MASK = 0;
    /**
     * Shared instance passed to the static *Default helpers; the class has no instance fields, so
     * one object serves every caller.
     */
    public static final CardDefaults INSTANCE = new CardDefaults();
    public static final Alignment DEFAULT_COLORS;
    public static final RoundedCornerShape DEFAULT_SHAPE;
    public static final GradientBorder DEFAULT_BORDER;

    static {
        DEFAULT_COLORS = Alignment.Companion.getDefault();
        // Reused by border() and scaleDefault(), so cards that use the defaults share this one
        // shape object.
        DEFAULT_SHAPE = ShapeKt.roundedCornerShape(Dp.fromRaw(8));
        // Two stops of the same color: fully transparent and alpha 204
        DEFAULT_BORDER = GradientBorder.Companion.createDefault(GradientBorder.COMPANION, ArrayBinarySearch2.listOf(new Color[]{
                Color.box(ColorHelper.color(28, 27, 31, 0)),
                Color.box(ColorHelper.color(28, 27, 31, 204))
        }), 0.0f, 0.0f, 0, 14, null);
    }

    /**
     * Bit 1 of i2 swaps border for Border.Companion.getDefault(), bit 2 builds a solid
     * Dp.fromRaw(3) border in the theme's border color with DEFAULT_SHAPE, and bit 4 reuses
     * border2; i reaches only the trace call.
     */
    public final CardBorder border(Border border, Border border2, Border border3, Composer composer, int i, int i2) {
        if ((i2 & 1) != 0) {
            border = Border.Companion.getDefault();
        }
        if ((i2 & 2) != 0) {
            border2 = new Border(BorderBrushes.solid(Dp.fromRaw(3), TvTheme.INSTANCE.colorScheme(composer, 6).getBorder()), 0.0f, DEFAULT_SHAPE, 2, null);
        }
        // Runs after the bit 2 check, so i2 = 4 copies the caller's border2 while i2 = 6 copies
        // the themed default.
        if ((i2 & 4) != 0) {
            border3 = border2;
        }
        // Start and end use the same guard, so a trace section opens and closes only while tracing
        // is active.
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(946758005, i, -1, "androidx.tv.material3.CardDefaults.border (Card.kt:533)");
        }
        CardBorder cardBorder = new CardBorder(border, border2, border3);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        return cardBorder;
    }

    /**
     * Bits 1 through 32 of i2 mark the six colors as omitted. An omitted content color comes from
     * contentColorFor on its resolved container, and an omitted later container copies the
     * previous one. For example, i2 = 63 gives the theme container C everywhere and
     * contentColorFor(C) for all three contents.
     */
    public final CardColors colors(long j, long j2, long j3, long j4, long j5, long j6, Composer composer, int i, int i2) {
        long secondContainerColor;
        long secondContentColor;
        long containerColor = (i2 & 1) != 0 ? TvTheme.INSTANCE.colorScheme(composer, 6).getContainer() : j;
        long contentColor = (i2 & 2) != 0 ? ColorKt.contentColorFor(containerColor, composer, i & 14) : j2;
        long containerColor2 = (i2 & 4) != 0 ? containerColor : j3;
        if ((i2 & 8) != 0) {
            secondContainerColor = containerColor2;
            secondContentColor = ColorKt.contentColorFor(secondContainerColor, composer, (i >> 6) & 14);
        } else {
            secondContainerColor = containerColor2;
            secondContentColor = j4;
        }
        long thirdContainerColor = (i2 & 16) != 0 ? secondContainerColor : j5;
        long thirdContentColor = (i2 & 32) != 0 ? ColorKt.contentColorFor(thirdContainerColor, composer, (i >> 12) & 14) : j6;
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-527018073, i, -1, "androidx.tv.material3.CardDefaults.colors (Card.kt:456)");
        }
        CardColors cardColors = new CardColors(containerColor, contentColor, secondContainerColor, secondContentColor, thirdContainerColor, thirdContentColor, null);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        return cardColors;
    }

    public final CardShape shape(CornerSize cornerSize, CornerSize cornerSize2, CornerSize cornerSize3) {
        return new CardShape(cornerSize, cornerSize2, cornerSize3);
    }

    public final CardElevation elevation(float f, float f2, float f3) {
        return new CardElevation(f, f2, f3);
    }

    public final CardScale scale(Shape shape, Shape shape2, Shape shape3) {
        return new CardScale(shape, shape2, shape3);
    }

    public static CardShape shapeDefault(CardDefaults cardDefaults, CornerSize cornerSize, CornerSize cornerSize2, CornerSize cornerSize3, int i, Object obj) {
        if ((i & 1) != 0) {
            cornerSize = CornerSize.Companion.getDefault();
        }
        return cardDefaults.shape(cornerSize, (i & 2) != 0 ? cornerSize : cornerSize2, (i & 4) != 0 ? cornerSize : cornerSize3);
    }

    /**
     * Bit 1 sets 1.0f, bit 2 sets 1.1f and bit 4 copies the resolved first value, so i = 7 gives
     * (1.0f, 1.1f, 1.0f).
     */
    public static CardElevation elevationDefault(CardDefaults cardDefaults, float f, float f2, float f3, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        return cardDefaults.elevation(f, (i & 2) != 0 ? 1.1f : f2, (i & 4) != 0 ? f : f3);
    }

    /**
     * Follows the same rule as shapeDefault, with DEFAULT_SHAPE as the fallback for the first
     * shape.
     */
    public static CardScale scaleDefault(CardDefaults cardDefaults, Shape shape, Shape shape2, Shape shape3, int i, Object obj) {
        if ((i & 1) != 0) {
            shape = DEFAULT_SHAPE;
        }
        return cardDefaults.scale(shape, (i & 2) != 0 ? shape : shape2, (i & 4) != 0 ? shape : shape3);
    }

}
