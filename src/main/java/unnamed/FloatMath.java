/*
 * Float helpers. lerp blends two values linearly: lerp(2, 10, 0.25) gives 0.75*2 + 0.25*10 = 4.
 * cbrt starts from an initial guess built from the float's bits and refines it twice.
 */
package unnamed;

public abstract class FloatMath {
    public static final float lerp(float $this$lerp, float stop, float fraction) {
        return (1 - fraction) * $this$lerp + fraction * stop;
    }

    public static final float cbrt(float $this$cbrt) {
        float y0;
        int i = (int) (((Float.floatToRawIntBits($this$cbrt) & 0x1FFFFFFFFL) / 3) + 709952858 - 6);
        float f = Float.intBitsToFloat(i);
        // Each of these lines is one Newton step for y cubed equals x, written as y - (y -
        // x/y^2)/3.
        y0 = f - (f - ($this$cbrt / (f * f))) * 0.33333334F;
        y0 = y0 - (y0 - ($this$cbrt / (y0 * y0))) * 0.33333334F;
        return y0;
    }
}
