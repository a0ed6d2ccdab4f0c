/*
 * Builds the rounded keyboard-arrow-down vector icon on first use and caches it in a static field.
 * The first call draws one closed path, filled solid black, on a 24 by 24 viewport and sizes the
 * image at 24 by 24 dp. It stores the built vector, and each later call returns that stored
 * instance.
 */
package unnamed;

public abstract class KeyboardArrowDownIcon {
    public static ImageVector _keyboardArrowDown;

    public static final ImageVector getKeyboardArrowDown(Icons.Rounded rounded) {
        // Fast path: once the vector is cached it is returned without any path work.
        ImageVector imageVector = _keyboardArrowDown;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.KeyboardArrowDown", Dp.m5034constructorimpl(24.0f), Dp.m5034constructorimpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultFillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.m3577getBlack0d7_KjU(), null);
        int iM3798getButtKaPHkGw = StrokeCap.Companion.m3798getButtKaPHkGw();
        int iM3807getBevelLxFBmk8 = StrokeJoin.Companion.m3807getBevelLxFBmk8();
        PathBuilder pathBuilder = new PathBuilder();
        // Coordinates are in viewport units. The relative calls offset from the current point, and
        // close() joins back to the start.
        pathBuilder.moveTo(8.12f, 9.29f);
        pathBuilder.lineTo(12.0f, 13.17f);
        pathBuilder.lineToRelative(3.88f, -3.88f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineToRelative(-4.59f, 4.59f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
        pathBuilder.lineTo(6.7f, 10.7f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.curveToRelative(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
        pathBuilder.close();
        // The path uses the default fill type, full fill and stroke alpha, and a stroke width of
        // 1. The stroke cap and join come from the values read above.
        ImageVector imageVectorBuild = ImageVector.Builder.m3466addPathoIyEayM$default(builder, pathBuilder.getNodes(), defaultFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, iM3798getButtKaPHkGw, iM3807getBevelLxFBmk8, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Storing the vector before returning sends every later call through the fast path.
        _keyboardArrowDown = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
