/*
 * Holds default geometry, scales, colours and borders for buttons and their outlined variant.
 * Paddings and sizes are fixed once in the static initializer. The $default helpers and the colour
 * and border methods take a bitmask in which each set bit means the matching parameter takes its
 * default. They resolve parameters in order, so later defaults can copy earlier resolved values.
 * The create methods only wrap their arguments in value objects, and the helpers end by calling
 * them.
 */
package unnamed;

public final class ButtonDefaults {
    public static final int $stable = 0;
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
    public static final RoundedShape defaultShape = RoundedShapes.defaultShape();
    public static final PaddingValues contentPadding;
    public static final float horizontalPadding;
    public static final float iconSize;
    public static final float iconSpacing;
    public static final PaddingValues outlinedContentPadding;
    public static final float startPadding;
    public static final float verticalPadding;

    static {
        float horizontal = Dp.of(16);
        horizontalPadding = horizontal;
        float vertical = Dp.of(10);
        verticalPadding = vertical;
        startPadding = Dp.of(12);
        contentPadding = androidx.compose.foundation.layout.c.d(horizontal, vertical, horizontal, vertical);
        iconSize = Dp.of(20);
        iconSpacing = Dp.of(8);
        outlinedContentPadding = androidx.compose.foundation.layout.c.d(startPadding, vertical, horizontal, vertical);
    }

    /**
     * Bit 1 replaces shape with a zero corner size, and bits 2 and 4 copy the resolved shape into
     * focused and pressed. With defaults 7 all three are zero; with defaults 6 all three equal the
     * passed shape.
     */
    public static ButtonShape createShapeDefault$default(ButtonDefaults buttonDefaults, CornerSize shape, CornerSize focusedShape, CornerSize pressedShape, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            shape = CornerSize.Companion.getZero();
        }
        if ((defaults & 2) != 0) {
            focusedShape = shape;
        }
        if ((defaults & 4) != 0) {
            pressedShape = shape;
        }
        return buttonDefaults.createShape(shape, focusedShape, pressedShape);
    }

    /**
     * Bits 1 to 16 map to the five scales. Only focusedScale has its own fixed default, 1.1;
     * pressed and disabled copy the resolved scale, and focusedDisabled copies the resolved
     * disabled value. Defaults 31 gives (1.0, 1.1, 1.0, 1.0, 1.0); defaults 30 with scale 0.9
     * gives (0.9, 1.1, 0.9, 0.9, 0.9).
     */
    public static ButtonScale createScaleDefault$default(ButtonDefaults buttonDefaults, float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            scale = 1.0f;
        }
        float focused = (defaults & 2) != 0 ? 1.1f : focusedScale;
        float pressed = (defaults & 4) != 0 ? scale : pressedScale;
        if ((defaults & 8) != 0) {
            disabledScale = scale;
        }
        return buttonDefaults.createScale(scale, focused, pressed, disabledScale, (defaults & 16) != 0 ? disabledScale : focusedDisabledScale);
    }

    /**
     * Follows the same chaining as the scale helper. Bit 1 picks defaultShape, bits 2, 4 and 8
     * copy the resolved shape, and bit 16 copies the resolved disabled shape. So with bit 8 set, a
     * passed disabledShape is replaced by shape.
     */
    public static IndicatorShapes createIndicatorDefault$default(ButtonDefaults buttonDefaults, Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            shape = defaultShape;
        }
        if ((defaults & 2) != 0) {
            focusedShape = shape;
        }
        if ((defaults & 4) != 0) {
            pressedShape = shape;
        }
        if ((defaults & 8) != 0) {
            disabledShape = shape;
        }
        return buttonDefaults.createIndicator(shape, focusedShape, pressedShape, disabledShape, (defaults & 16) != 0 ? disabledShape : focusedDisabledShape);
    }

    public final PaddingValues getContentPadding() {
        return contentPadding;
    }

    /**
     * Bits 1 to 128 stand for the eight colours in parameter order. The container falls back to
     * the unspecified colour, the focused container to the scheme's onSurface and the focused
     * content to surface. The two content colours fall back to onSurface copied with 0.8f and
     * 0.4f. Pressed colours follow the resolved focused ones and the disabled container follows
     * the resolved container, so each fallback must be computed after the value it copies.
     */
    public final ButtonColors outlinedColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        long content;
        long container = (defaults & 1) != 0 ? Colors.Companion.getUnspecified() : containerColor;
        if ((defaults & 2) != 0) {
            content = Colors.copy$default(MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOnSurface(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
        } else {
            content = contentColor;
        }
        if ((defaults & 4) != 0) {
            focusedContainerColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOnSurface();
        }
        long focusedContainer = focusedContainerColor;
        if ((defaults & 8) != 0) {
            focusedContentColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6).getSurface();
        }
        long pressedContainer = (defaults & 16) != 0 ? focusedContainer : pressedContainerColor;
        long pressedContent = (defaults & 32) != 0 ? focusedContentColor : pressedContentColor;
        long disabledContainer = (defaults & 64) != 0 ? container : disabledContainerColor;
        if ((defaults & 128) != 0) {
            disabledContentColor = Colors.copy$default(MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOnSurface(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        // Trace start and end bracket only the construction, and both check isTraceInProgress, so
        // nothing is recorded when tracing is off.
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(1106679267, changed, -1, "androidx.tv.material3.OutlinedButtonDefaults.colors (ButtonDefaults.kt:273)");
        }
        ButtonColors buttonColors = new ButtonColors(container, content, focusedContainer, focusedContentColor, pressedContainer, pressedContent, disabledContainer, disabledContentColor, null);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        return buttonColors;
    }

    /**
     * Each default border is a primary-coloured stroke on defaultShape. The resting border is 1.5
     * dp at 0.4f, the focused border 1.65 dp at full colour, the pressed border 1.5 dp at full
     * colour and the disabled border 1.5 dp at 0.2f. Bit 16 copies the resolved disabled border,
     * so it picks up the default one when bit 8 is also set.
     */
    public final ButtonBorders outlinedBorder(ButtonBorder border, ButtonBorder focusedBorder, ButtonBorder pressedBorder, ButtonBorder disabledBorder, ButtonBorder focusedDisabledBorder, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            border = new ButtonBorder(BorderStrokes.create(Dp.of((float) 1.5d), Colors.copy$default(MaterialTheme.INSTANCE.getColorScheme(composer, 6).getPrimary(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null)), 0.0f, defaultShape, 2, null);
        }
        if ((defaults & 2) != 0) {
            focusedBorder = new ButtonBorder(BorderStrokes.create(Dp.of((float) 1.65d), MaterialTheme.INSTANCE.getColorScheme(composer, 6).getPrimary()), 0.0f, defaultShape, 2, null);
        }
        if ((defaults & 4) != 0) {
            pressedBorder = new ButtonBorder(BorderStrokes.create(Dp.of((float) 1.5d), MaterialTheme.INSTANCE.getColorScheme(composer, 6).getPrimary()), 0.0f, defaultShape, 2, null);
        }
        if ((defaults & 8) != 0) {
            disabledBorder = new ButtonBorder(BorderStrokes.create(Dp.of((float) 1.5d), Colors.copy$default(MaterialTheme.INSTANCE.getColorScheme(composer, 6).getPrimary(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)), 0.0f, defaultShape, 2, null);
        }
        if ((defaults & 16) != 0) {
            focusedDisabledBorder = disabledBorder;
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-1370841249, changed, -1, "androidx.tv.material3.OutlinedButtonDefaults.border (ButtonDefaults.kt:354)");
        }
        ButtonBorders buttonBorders = new ButtonBorders(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        return buttonBorders;
    }

    /**
     * These three only wrap their arguments; all default handling lives in the helpers above.
     */
    public final ButtonShape createShape(CornerSize shape, CornerSize focusedShape, CornerSize pressedShape) {
        return new ButtonShape(shape, focusedShape, pressedShape);
    }

    public final IndicatorShapes createIndicator(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        return new IndicatorShapes(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape);
    }

    public final ButtonScale createScale(float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale) {
        return new ButtonScale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale);
    }
}
