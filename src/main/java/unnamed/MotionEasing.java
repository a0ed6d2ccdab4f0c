/*
 * Shared easing curves created once in the static initializer: three CubicBezierEasing curves and
 * a linear curve. Only EMPHASIZED and LINEAR have getters.
 */
package unnamed;

public abstract class MotionEasing {
    public static final Easing EMPHASIZED;
    public static final Easing EMPHASIZED_DECELERATE;
    public static final Easing EMPHASIZED_ACCELERATE;
    public static final Easing LINEAR;

    public static final float identity(float f) {
        return f;
    }

    public static final Easing getEmphasized() {
        return EMPHASIZED;
    }

    public static final Easing getLinear() {
        return LINEAR;
    }

    static {
        Easing easing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED = easing;
        EMPHASIZED_DECELERATE = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_ACCELERATE = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        // LINEAR maps every fraction to itself, e.g. 0.25 to 0.25.
        LINEAR = f -> identity(f);
    }
}
