/*
 * Fallback for the haptic feedback local that never returns a value. invoke throws
 * IllegalStateException naming LocalHapticFeedback through localNotPresent.
 */
package unnamed;

public final class HapticFeedbackDefault extends Lambda implements Function0 {
    public static final HapticFeedbackDefault INSTANCE = new HapticFeedbackDefault();

    public HapticFeedbackDefault() {
        super(0);
    }

    @Override
    public final HapticFeedback invoke() {
        CompositionLocalsKt2.localNotPresent("LocalHapticFeedback");
        throw new StateException();
    }
}
