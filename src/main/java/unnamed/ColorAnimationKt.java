/*
 * Animates a packed color value toward a target inside a composition and returns a State that the
 * caller reads. It fills in defaults for omitted arguments, keeps a converter for the target's
 * color space, and hands off to animateValueAsState with remapped change flags, wrapped in trace
 * events while tracing runs.
 */
package unnamed;

public abstract class ColorAnimationKt {
    public static final SpringAnimationSpec DefaultSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7, null);

    public static final State animateColor(long targetValue, RequestConverter requestConverter, String label, Callback1 finishedListener, Composer composer, int changedFlags, int defaultFlags) {
        // Bits 2, 4 and 8 of defaultFlags mark the second, third and fourth arguments as omitted;
        // e.g. defaultFlags 6 uses DefaultSpec and the label "ColorAnimation" but keeps the given
        // listener.
        RequestConverter spec = (defaultFlags & 2) != 0 ? DefaultSpec : requestConverter;
        String resolvedLabel = (defaultFlags & 4) != 0 ? "ColorAnimation" : label;
        Callback1 listener = (defaultFlags & 8) != 0 ? null : finishedListener;
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-451899108, changedFlags, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:61)");
        }
        // the converter is remembered per color space of the target value
        boolean colorSpaceChanged = composer.changed(ColorValue.getColorSpace(targetValue));
        Object cached = composer.rememberedValue();
        if (colorSpaceChanged || cached == Composer.Companion.getEmpty()) {
            cached = (ColorVectorConverter) ColorConverters.getVectorConverter(ColorValue.Companion).invoke(ColorValue.getColorSpace(targetValue));
            composer.updateRememberedValue(cached);
        }
        ColorVectorConverter converter = (ColorVectorConverter) cached;
        ColorValue color = ColorValue.box(targetValue);
        // Each argument owns three bits of changedFlags. Shifting by 6 moves bits 0x380 into the
        // 0xE000 mask and 0x1C00 into the 0x70000 mask, e.g. 0x80 becomes 0x2000.
        int shiftedFlags = changedFlags << 6;
        // remaps the caller's changed flags to the parameter positions of animateValueAsState
        State state = ValueAnimations.animateValueAsState(color, converter, spec, null, resolvedLabel, listener, composer, (changedFlags & 14) | ((changedFlags << 3) & 896) | (57344 & shiftedFlags) | (458752 & shiftedFlags), 8);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        return state;
    }
}
