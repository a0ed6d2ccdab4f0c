/*
 * Composable body inside a dialog scope. It places a spacer whose height is the theme's content
 * spacing, then an AndroidView that takes the remaining weight and whose view comes from
 * EulaWebViewFactory. ConsentDialogSingletons registers it as lambda2 under key -401526908.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ConsentDialogLambda2 extends Lambda implements Function3 {
    public static final ConsentDialogLambda2 INSTANCE = new ConsentDialogLambda2();

    public ConsentDialogLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((DialogScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(DialogScope consentDialog, Composer composer, int changed) {
        Intrinsics.f(consentDialog, "$this$ConsentDialog");
        // 14 is 0b1110. When those bits are all clear, composer.Q(consentDialog) picks 4 or 2 to
        // OR into changed, so the skip test below sees a value for the scope argument.
        if ((changed & 14) == 0) {
            changed |= composer.Q(consentDialog) ? 4 : 2;
        }
        // 91 is 0b1011011. A masked value of 18 together with composer.s() sends control to
        // composer.z(), which skips both children.
        if ((changed & 91) == 18 && composer.s()) {
            composer.z();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-401526908, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-2.<anonymous> (ConsentDialog.kt:83)");
            }
            Modifier.Companion companion = Modifier.Companion;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion, TvThemeAccessor.INSTANCE.getDimension(composer, TvThemeAccessor.ZERO).getContentSpacing()), composer, 0);
            // Weight 1.0f gives the web view all the space the spacer leaves. Mask 2 (bit 1) marks
            // the boolean as defaulted, so the false passed here is not the value weight uses.
            Modifier modifier = DialogScope.weight$default(consentDialog, companion, 1.0f, false, 2, null);
            // Mask 4 (bit 2) marks the null third argument as defaulted. The view itself comes
            // from EulaWebViewFactory.createEulaWebView.
            AndroidView_androidKt.AndroidView(EulaWebViewFactory.INSTANCE, modifier, null, composer, 6, 4);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }
}
