/*
 * Composes a Column node, top-arranged and horizontally centred, containing one TvListItem with
 * only a fixed title. The subtitle and icon are null, the sixth argument is false and the click
 * handler is inert. The Object bridge unboxes the changed flags into the typed invoke. The node is
 * created during insertion and reused on recomposition. Its measure policy, composition locals,
 * key hash and modifier are re-sent only when they differ from what was remembered.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemContent extends Lambda implements Function2 {
    public static final TitleItemContent INSTANCE = new TitleItemContent();

    public TitleItemContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The masked flags must equal 2 and the composer must allow skipping for skipToGroupEnd to
        // run. For example, changed 2 skips, and changed 0 composes because 0 & 11 = 0.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1076669835, changed, -1, "com.quanorix.core.compose.android.design.tv.component.ComposableSingletons$TvListItemKt.lambda-2.<anonymous> (TvListItem.kt:140)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Children start at the top and are centred horizontally. Since the modifier is empty,
            // this policy alone decides placement.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Paired with endNode after the child. createNode runs only while inserting; useNode
            // re-enters the node already in the tree.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            // Remembered slots are read in sequence, so these checks must keep their order. Each
            // setter runs on insertion or when its value changed, e.g. a new composite key hash.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), measurePolicy)) {
                nodeComposer.updateRememberedValue(measurePolicy);
                nodeComposer.apply(measurePolicy, companion.getSetMeasurePolicy());
            }
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), localMap)) {
                nodeComposer.updateRememberedValue(localMap);
                nodeComposer.apply(localMap, companion.getSetResolvedCompositionLocals());
            }
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), materializedModifier)) {
                nodeComposer.updateRememberedValue(materializedModifier);
                nodeComposer.apply(materializedModifier, companion.getSetModifier());
            }
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The defaults mask 4 marks the null third parameter as defaulted; the subtitle and
            // icon are passed as plain nulls.
            TvListItemKt.TvListItem("Acme Guard Premium", TitleItemClickAction.INSTANCE, null, null, null, false, composer, 224310, 4);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
