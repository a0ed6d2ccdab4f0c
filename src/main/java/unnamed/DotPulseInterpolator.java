package unnamed;

import android.animation.TimeInterpolator;

/**
 * The pattern board's dot pulse: fast at first, slowing as the dot reaches its size.
 */
public final class DotPulseInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
