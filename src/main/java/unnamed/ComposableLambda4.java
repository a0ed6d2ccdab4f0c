/*
 * Composable lambda that updates the change state of innerTextField, then either skips its group
 * or calls innerTextField with optional tracing around it.
 */
package unnamed;

public final class ComposableLambda4 extends FunctionBase implements Function3 {
    public static final ComposableLambda4 INSTANCE = new ComposableLambda4();

    public ComposableLambda4() {
        super(3);
    }

    public final void content(Function2 innerTextField, Composer $composer, int $changed) {
        // Instance comparison runs only if the caller left the state bits worth 2 and 4 at zero;
        // otherwise the given state is kept.
        if (($changed & 6) == 0) {
            $changed |= $composer.changedInstance(innerTextField) ? 4 : 2;
        }

        // An incoming 22 has bits 16, 4 and 2 set, so 22 & 19 is 18 and the group can be skipped.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-34833998, $changed, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-4.<anonymous> (BasicTextField.kt:846)");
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
