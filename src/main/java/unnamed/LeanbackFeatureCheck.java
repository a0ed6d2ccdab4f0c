/*
 * A one-argument function singleton that picks a Spline from the current Context. Devices
 * reporting the android.software.leanback feature get ScrollAnimations' fixed spline; all other
 * devices get Spline.Default.
 */
package unnamed;

import android.content.Context;

public final class LeanbackFeatureCheck extends FunctionBase implements Callback1 {
    public static final LeanbackFeatureCheck INSTANCE = new LeanbackFeatureCheck();

    public LeanbackFeatureCheck() {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
    }

    public final Spline resolve(ScopeContext it) {
        Context context = (Context) it.getValue(PlatformLocals.getLocalContext());
        if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            return Spline.Default.get();
        }
        return ScrollAnimations.getFixedSpline();
    }

    @Override
    public Object invoke(Object p) {
        return this.resolve((ScopeContext) p);
    }
}
