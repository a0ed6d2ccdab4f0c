/*
 * Holds scroll animation settings. defaultSpecFactory wraps LeanbackFeatureCheck so that the
 * spline is chosen per device. fixedSpline is a Spline whose animation spec comes from
 * Splines.create with a cubic bezier, and whose computeOffset shifts the start position by a
 * damping-based compensation.
 */
package unnamed;

public abstract class ScrollAnimations {
    public static final ViewModelBase2 defaultSpecFactory = LocalFactory.create(LeanbackFeatureCheck.INSTANCE);
    public static final Spline fixedSpline = new Spline() {
        public final float dampingRatio = 0.3f;
        public float velocityWeight;
        public final RequestConverter spline = Splines.create(125, 0, new CubicBezier(0.25f, 0.1f, 0.25f, 1.0f), 2, null);

        @Override
        public float computeOffset(float startPos, float startVel, float finalPos) {
            float distance = Math.abs(startVel + startPos - startPos);
            boolean stopped = distance <= finalPos;
            // Example: startPos 100, startVel 20 and finalPos 50 give distance 20. With
            // velocityWeight at its default 0, compensation is 15. Since 35 is not below 20, the
            // result is 85.
            float compensation = (this.dampingRatio * finalPos) - (this.velocityWeight * distance);
            if (stopped && finalPos - compensation < distance) {
                return startPos - (finalPos - distance);
            }
            return startPos - compensation;
        }

        @Override
        public RequestConverter getAnimationSpec() {
            return this.spline;
        }
    };

    public static ViewModelBase2 getDefaultSpec() {
        return defaultSpecFactory;
    }

    public static Spline getFixedSpline() {
        return fixedSpline;
    }
}
