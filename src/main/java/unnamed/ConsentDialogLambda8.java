/*
 * Composable body that draws ConsentDialogs.AnalyticsDialog with two callbacks, between trace
 * start and end calls. ConsentDialogSingletons holds its single instance as lambda8 under the
 * matching key -475138140. invoke unboxes the changed int and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsentDialogLambda8 extends Lambda implements Function2 {
    public static final ConsentDialogLambda8 INSTANCE = new ConsentDialogLambda8();

    public ConsentDialogLambda8() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // 11 is 0b1011. A masked value of 2 together with composer.getSkipping() sends control to
        // composer.skipToGroupEnd() instead of rendering.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-475138140, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-8.<anonymous> (ConsentDialog.kt:215)");
            }
            // The first callback does nothing, and the second only calls toString on
            // EmptyClickAction5. 54 is 0b110110, the 0b110 pattern repeated once per callback,
            // where one-callback dialogs pass 6. Mask 4 (bit 2) lines up with the null third
            // argument, as mask 2 (bit 1) does with the null second argument elsewhere.
            ConsentDialogs.AnalyticsDialog(EmptyClickAction4.INSTANCE, ToStringClickAction.INSTANCE, null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
