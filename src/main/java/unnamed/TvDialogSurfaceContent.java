package unnamed;

/**
 * Surface body for TvDialog: a column padded by the theme's dialog padding that hosts the caller's
 * content.
 */
public final class TvDialogSurfaceContent extends Lambda implements Function3 {
    public final Function3 $content;

    public TvDialogSurfaceContent(Function3 function3) {
        super(3);
        this.$content = function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawSurfaceContent((SurfaceScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void drawSurfaceContent(SurfaceScope Surface, Composer composer, int i) {
        Intrinsics.f(Surface, "$this$Surface");
        // 81 covers bit 0 and slot 1 only, so the Surface receiver never blocks skipping.
        if ((i & 81) == 16 && composer.s()) {
            composer.z();
            return;
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-466329673, i, -1, "com.example.core.compose.android.design.tv.component.TvDialog.<anonymous>.<anonymous> (TvDialog.kt:58)");
        }
        androidx.compose.ui.d padded = androidx.compose.foundation.layout.c.h(androidx.compose.ui.d.a_5, TvThemeAccessor.INSTANCE.getDimension(composer, 6).getDialogPadding());
        Function3 function3 = this.$content;
        MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.a.e(), Alignment.a.i(), composer, 0);
        int keyHash = CompositionUtils.currentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.D();
        androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer, padded);
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.G;
        Function0 constructor = nodeFactory.a();
        // The same fixed order as the box body: node start, property writes, content, then
        // composer.O().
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
        // The key hash is written only for a new node or when the stored hash differs.
        if (updater.m() || !Intrinsics.a(updater.f(), keyHash)) {
            updater.H(keyHash);
            updater.S(keyHash, setKeyHash);
        }
        ComposerUpdater.set(updater, materialized, nodeFactory.d());
        // Flag 6 marks the column scope as unchanged for the content's skip check.
        function3.invoke(ColumnScopes.INSTANCE, composer, 6);
        composer.O();
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
    }
}
