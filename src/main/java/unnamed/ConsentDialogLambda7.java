/*
 * Composable body that draws ConsentDialogs.PrivacyPolicyDialog with a do-nothing callback,
 * between trace start and end calls. ConsentDialogSingletons holds its single instance as lambda7
 * under the matching key 578347512. invoke unboxes the changed int and returns Unit to satisfy
 * Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
        // 11 is 0b1011. A masked value of 2 together with composer.getSkipping() sends control to
        // composer.skipToGroupEnd() instead of rendering.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(578347512, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-7.<anonymous> (ConsentDialog.kt:204)");
            }
            // EmptyClickAction3.run is empty, so the first callback does nothing. 6 and 2 match
            // the trailing values that the other one-callback dialogs receive.
            ConsentDialogs.PrivacyPolicyDialog(EmptyClickAction3.INSTANCE, null, composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
