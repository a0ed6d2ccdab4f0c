package unnamed;

import android.animation.TimeInterpolator;

/**
 * The pattern board's trail into a dot: at an even pace, so half the time covers half the way.
 */
public final class TrailInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
