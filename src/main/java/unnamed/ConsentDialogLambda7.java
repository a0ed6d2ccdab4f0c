package unnamed;

public final class ConsentDialogLambda7 extends Lambda implements Function2 {
    public static final ConsentDialogLambda7 INSTANCE = new ConsentDialogLambda7();

    public ConsentDialogLambda7() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // 11 is 0b1011. A masked value of 2 together with composer.s() sends control to
        // composer.z() instead of rendering.
        if ((changed & 11) == 2 && composer.s()) {
            composer.z();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(578347512, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-7.<anonymous> (ConsentDialog.kt:204)");
            }
            // The click action does nothing, so clicking in this dialog changes no state.
            ConsentDialogs.PrivacyPolicyDialog(EmptyClickAction3.INSTANCE, null, composer, 6, 2);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }
}
