/*
 * Composable body that draws ConsentDialogs.LiveGridDialog with a do-nothing callback, between
 * trace start and end calls. ConsentDialogSingletons holds its single instance as lambda9 under
 * the matching key -73283052. invoke unboxes the changed int and returns Unit to satisfy
 * Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsentDialogLambda9 extends Lambda implements Function2 {
    public static final ConsentDialogLambda9 INSTANCE = new ConsentDialogLambda9();

    public ConsentDialogLambda9() {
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
                ComposerKt.traceEventStart(-73283052, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.ComposableSingletons$ConsentDialogKt.lambda-9.<anonymous> (ConsentDialog.kt:226)");
            }
            // EmptyClickAction6.run is empty, so the first callback does nothing. 6 and 2 match
            // the trailing values that the other one-callback dialogs receive.
            ConsentDialogs.LiveGridDialog(EmptyClickAction6.INSTANCE, null, composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
