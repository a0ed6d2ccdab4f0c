/*
 * Composable body for the BoxWithConstraints inside LargeTvDialog: it places a TV Surface, shaped
 * by the theme's dialog shape, whose width is 75% of the box and whose height is capped at 75% of
 * the box's max height. The caller's content reaches the surface through a remembered
 * LargeTvDialogSurfaceContent.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.tv.material3.SurfaceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LargeTvDialogBoxContent extends Lambda implements Function3 {
    public final Function3 $content;

    public LargeTvDialogBoxContent(Function3 function3) {
        super(3);
        this.$content = function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the changed flags passed as a Number and returns Unit to meet the Function3
        // contract.
        drawBoxContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawBoxContent(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's slot unset, the composer decides: 4 if the scope
        // changed, 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1459085039, i, -1, "com.example.core.compose.android.design.tv.component.LargeTvDialog.<anonymous>.<anonymous> (TvDialog.kt:83)");
        }
        // The shape is read before the Surface call; for a box with max height 800 the surface
        // height cap is 600, and the minimum height is passed as NaN.
        Shape shape = TvThemeAccessor.INSTANCE.getShapes(composer, 6).getDialogShape();
        // Surface takes 75% of the width and at most 75% of the available height
        SurfaceKt.Surface(ComposeJavaBridge.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 0.75f), Float.NaN, ComposeJavaBridge.maxHeight(BoxWithConstraints) * 0.75f), 0.0f, shape, null, null, null, ComposableLambdaKt.rememberComposableLambda(-226928374, true, new LargeTvDialogSurfaceContent(this.$content), composer, 54), composer, 1572864, 58);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
