/*
 * Three-argument composable body for a dialog scope that draws nothing of its own. Its work is the
 * skip test and an empty trace bracket. ConsentDialogSingletons wraps its single instance as
 * lambda1 under the same key, 482910652.
 */
package unnamed;

public final class ConsentDialogLambda1 extends Lambda implements Function3 {
    public static final ConsentDialogLambda1 INSTANCE = new ConsentDialogLambda1();

    public ConsentDialogLambda1() {
        super(3);
    }

    public final void render(DialogScope dialogScope, Composer composer, int changed) {
        Intrinsics.f(dialogScope, "$this$null");
        // 81 is 0b1010001. When the masked value is 16 and composer.s() returns true, composer.z()
        // runs and the rest is skipped.
        if ((changed & 81) == 16 && composer.s()) {
            composer.z();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(482910652, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-1.<anonymous> (ConsentDialog.kt:47)");
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((DialogScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
