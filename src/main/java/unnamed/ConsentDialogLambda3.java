/*
 * Composable body that shows the consent text as three paragraphs: bodyFirstPart, bodySecondPart
 * and bodyThirdPart from ConsentStrings. Two spacers separate them, each with the theme's
 * paragraph-spacing height. ConsentDialogSingletons wraps it as lambda3 under key -487951101.
 * Because the skip check comes first, none of the three texts is emitted on a skipped pass.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ConsentDialogLambda3 extends Lambda implements Function3 {
    public static final ConsentDialogLambda3 INSTANCE = new ConsentDialogLambda3();

    public ConsentDialogLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((DialogScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(DialogScope consentDialog, Composer composer, int changed) {
        Intrinsics.f(consentDialog, "$this$ConsentDialog");
        // 81 is 0b1010001. A masked value of 16 with composer.s() true calls composer.z() instead
        // of emitting the paragraphs.
        if ((changed & 81) == 16 && composer.s()) {
            composer.z();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-487951101, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-3.<anonymous> (ConsentDialog.kt:123)");
            }
            // The trailing arguments are the same for all three texts, so the paragraphs differ
            // only by their string id.
            TextKt.b(StringResources_androidKt.stringResource(ConsentStrings.bodyFirstPart, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The same companion modifier is the base for both spacers.
            Modifier.Companion companion = Modifier.Companion;
            // Spacers sit only between paragraphs, so three texts give two gaps. A new paragraph
            // needs its own spacer in front of it to keep the spacing even.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion, TvThemeAccessor.INSTANCE.getDimension(composer, TvThemeAccessor.ZERO).getParagraphSpacing()), composer, 0);
            TextKt.b(StringResources_androidKt.stringResource(ConsentStrings.bodySecondPart, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion, TvThemeAccessor.INSTANCE.getDimension(composer, TvThemeAccessor.ZERO).getParagraphSpacing()), composer, 0);
            TextKt.b(StringResources_androidKt.stringResource(ConsentStrings.bodyThirdPart, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }
}
