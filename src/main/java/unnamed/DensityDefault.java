/*
 * Fallback for the density local. invoke always throws IllegalStateException naming LocalDensity
 * through localNotPresent.
 */
package unnamed;

public final class DensityDefault extends Lambda implements Function0 {
    public static final DensityDefault INSTANCE = new DensityDefault();

    public DensityDefault() {
        super(0);
    }

    @Override
    public final DensityConverter invoke() {
        CompositionLocalsKt2.localNotPresent("LocalDensity");
        throw new StateException();
    }
}
