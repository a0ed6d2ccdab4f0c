/*
 * Shared three-argument composable lambda: it records whether its innerTextField argument changed,
 * skips when nothing changed and the composer allows it, and otherwise calls innerTextField inside
 * optional trace events.
 */
package unnamed;

public final class ComposableLambda1 extends FunctionBase implements Function3 {
    public static final ComposableLambda1 INSTANCE = new ComposableLambda1();

    public ComposableLambda1() {
        super(3);
    }

    public final void content(Function2 innerTextField, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            // When the bits worth 2 and 4 are both clear, the state is unknown, so 4 is added for
            // a new instance and 2 otherwise.
            $changed |= $composer.changedInstance(innerTextField) ? 4 : 2;
        }

        // Skipping needs bits 16 and 2 set and bit 1 clear: 16 passed in plus an unchanged
        // argument gives 18, which skips.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(997835932, $changed, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-1.<anonymous> (BasicTextField.kt:610)");
            }

            innerTextField.invoke($composer, $changed & 14);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((Function2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
