/*
 * Composable body for the Surface in LargeTvDialog: it emits one layout node whose modifier adds
 * the theme's dialog padding and whose measure policy comes from BoxLayouts.boxMeasurePolicy, then
 * runs the caller's content inside that node. The steps mirror
 * TvDialogSurfaceContent.drawSurfaceContent: applier check, node start, four property writes,
 * content, node end.
 */
package unnamed;

public final class LargeTvDialogSurfaceContent extends Lambda implements Function3 {
    public final Function3 $content;

    public LargeTvDialogSurfaceContent(Function3 function3) {
        super(3);
        this.$content = function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawContent((SurfaceScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void drawContent(SurfaceScope Surface, Composer composer, int i) {
        Intrinsics.f(Surface, "$this$Surface");
        // Skips via composer.z() only when the masked flags equal 16 and composer.s() is true; the
        // scope itself is never checked for change.
        if ((i & 81) == 16 && composer.s()) {
            composer.z();
            return;
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-226928374, i, -1, "com.example.core.compose.android.design.tv.component.LargeTvDialog.<anonymous>.<anonymous>.<anonymous> (TvDialog.kt:91)");
        }
        androidx.compose.ui.d padded = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.d.h(androidx.compose.ui.d.a_5, 0.0f, 1, null), TvThemeAccessor.INSTANCE.getDimension(composer, 6).getDialogPadding());
        Function3 function3 = this.$content;
        // The measure policy, key hash, local map and materialized modifier are all computed
        // before the node opens, then written to it below.
        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.a.m(), false);
        int keyHash = CompositionUtils.currentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.D();
        androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer, padded);
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.G;
        Function0 constructor = nodeFactory.a();
        if (!(composer.t() instanceof Applier)) {
            CompositionUtils.invalidApplier();
        }
        composer.r();
        if (composer.m()) {
            composer.l(constructor);
        } else {
            composer.F();
        }
        Composer updater = ComposerUpdater.from(composer);
        ComposerUpdater.set(updater, measurePolicy, nodeFactory.c());
        ComposerUpdater.set(updater, localMap, nodeFactory.e());
        Function2 setKeyHash = nodeFactory.b();
        // The key hash is written only when updater.m() is true or updater.f() differs from
        // keyHash.
        if (updater.m() || !Intrinsics.a(updater.f(), keyHash)) {
            updater.H(keyHash);
            updater.S(keyHash, setKeyHash);
        }
        ComposerUpdater.set(updater, materialized, nodeFactory.d());
        // The content runs after every property write and before composer.O(), with flags 6 and a
        // scope object from androidx.compose.foundation.layout.a_2.
        function3.invoke(androidx.compose.foundation.layout.a_2.a, composer, 6);
        composer.O();
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
    }
}
