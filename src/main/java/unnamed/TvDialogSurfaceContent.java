/*
 * Composable body for the Surface in TvDialog: it emits one layout node padded by the theme's
 * dialog padding, with a column measure policy placing children from the top and at the start
 * edge, and then calls the caller's content with ColumnScopeInstance so it can use column
 * modifiers. All values written to the node are gathered before the node is opened.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the caller's content lambda; TvDialog creates one each time its dialog body runs and
 * remembers it under key -466329673.
 */
public final class TvDialogSurfaceContent extends Lambda implements Function3 {
    public final Function3 $content;

    public TvDialogSurfaceContent(Function3 function3) {
        super(3);
        this.$content = function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawSurfaceContent((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawSurfaceContent(BoxScope Surface, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Surface, "$this$Surface");
        // Only the passed-in flags decide skipping: masked with 81 they must equal 16 and the
        // composer must allow skipping. The Surface scope is never compared.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-466329673, i, -1, "com.example.core.compose.android.design.tv.component.TvDialog.<anonymous>.<anonymous> (TvDialog.kt:58)");
        }
        Modifier padded = ComposeJavaBridge.padding(Modifier.Companion, TvThemeAccessor.INSTANCE.getDimension(composer, 6).getDialogPadding());
        Function3 function3 = this.$content;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Key hash, locals and the materialized modifier are read before the node starts because
        // the writes below compare them with what the node already holds.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0 constructor = nodeFactory.getConstructor();
        // The same fixed order as the box body: node start, property writes, content, then
        // composer.endNode().
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the composer is inserting and a new node is built from the
        // constructor; on recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        // Each write compares against the next remembered slot and applies its setter only when
        // inserting or when the value differs, so a recomposition with an unchanged measure policy
        // makes no apply call. The four writes consume their slots in this order, so reordering
        // them would compare against the wrong stored value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), measurePolicy)) {
            updater.updateRememberedValue(measurePolicy);
            updater.apply(measurePolicy, nodeFactory.getSetMeasurePolicy());
        }
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), localMap)) {
            updater.updateRememberedValue(localMap);
            updater.apply(localMap, nodeFactory.getSetResolvedCompositionLocals());
        }
        Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The hash is boxed so areEqual compares it by value with the stored Integer.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), materialized)) {
            updater.updateRememberedValue(materialized);
            updater.apply(materialized, nodeFactory.getSetModifier());
        }
        // Runs after all four writes and before endNode, so the content emits into this node.
        function3.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
