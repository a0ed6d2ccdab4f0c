/*
 * Composable lambda that either skips to the end of its group or invokes innerTextField,
 * bracketing the call with trace events only while tracing is in progress.
 */
package unnamed;

public final class ComposableLambda3 extends FunctionBase implements Function3 {
    public static final ComposableLambda3 INSTANCE = new ComposableLambda3();

    public ComposableLambda3() {
        super(3);
    }

    public final void content(Function2 innerTextField, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= $composer.changedInstance(innerTextField) ? 4 : 2;
        }

        // Skipping happens only when the composer is skipping and the mask test gives 18; an
        // incoming 17 fails because bit 1 is set.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(434140383, $changed, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-3.<anonymous> (BasicTextField.kt:806)");
            }

            // innerTextField receives the composer and the argument bits masked by 14, dropping
            // bits 1 and 16.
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
