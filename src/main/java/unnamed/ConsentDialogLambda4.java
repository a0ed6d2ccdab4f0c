/*
 * Composable body for a dialog that shows the single string ConsentStrings.messageText. It runs
 * only after the skip check and sits between trace start and end calls. ConsentDialogSingletons
 * registers it as lambda4 under key -1665385801.
 */
package unnamed;

public final class ConsentDialogLambda4 extends Lambda implements Function3 {
    public static final ConsentDialogLambda4 INSTANCE = new ConsentDialogLambda4();

    public ConsentDialogLambda4() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the changed int and returns Unit so render matches Function3.
        render((DialogScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(DialogScope consentDialog, Composer composer, int changed) {
        Intrinsics.f(consentDialog, "$this$ConsentDialog");
        // Same 81 mask as the other scope bodies: masked value 16 with composer.s() true skips the
        // text.
        if ((changed & 81) == 16 && composer.s()) {
            composer.z();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1665385801, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-4.<anonymous> (ConsentDialog.kt:144)");
            }
            TextKt.b(StringResources_androidKt.stringResource(ConsentStrings.messageText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }
}
