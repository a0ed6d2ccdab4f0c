/*
 * Composable lambda with the same skip logic as ComposableLambda1, differing only in its trace
 * key; when it runs, it calls innerTextField with the composer and the argument's change bits.
 */
package unnamed;

public final class ComposableLambda2 extends FunctionBase implements Function3 {
    public static final ComposableLambda2 INSTANCE = new ComposableLambda2();

    public ComposableLambda2() {
        super(3);
    }

    public final void content(Function2 innerTextField, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            // An incoming 0 with the same instance becomes 2; since 2 & 19 is 2, not 18, the body
            // still runs.
            $changed |= $composer.changedInstance(innerTextField) ? 4 : 2;
        }

        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(2105616367, $changed, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-2.<anonymous> (BasicTextField.kt:762)");
            }

            // $changed & 14 passes on only the bits worth 2, 4 and 8, the ones describing the
            // innerTextField argument.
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
