/*
 * Composes a top-arranged, horizontally centred Column node holding a single TvListItem. The item
 * has a fixed title, a fixed expiration text, an icon from DrawableResources.secondary, a no-op
 * click handler and true as its sixth argument, where the sibling items pass false. The Object
 * bridge unboxes the changed flags and delegates. The node is built when inserting and reused on
 * recomposition. Its four properties are updated only when they differ from their remembered
 * values.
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpirationWithSwitchItemContent extends Lambda implements Function2 {
    public static final ExpirationWithSwitchItemContent INSTANCE = new ExpirationWithSwitchItemContent();

    public ExpirationWithSwitchItemContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // If the changed flags masked with 11 equal 2 and the composer may skip, skipToGroupEnd
        // keeps the previous output. For example, changed 2 skips, while changed 1 gives 1 & 11 =
        // 1 and composes again.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(629402975, i, -1, "com.quanorix.core.compose.android.design.tv.component.ComposableSingletons$TvListItemKt.lambda-5.<anonymous> (TvListItem.kt:188)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Column placement: children are stacked from the top, and each is centred
            // horizontally within the column width. The empty Modifier adds nothing to this.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node that endNode closes after the child. When inserting, createNode
            // instantiates a ComposeUiNode; when recomposing, useNode keeps the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            // Remembered values are matched by position, so these four checks must keep their
            // order. A setter fires only on first insertion or when the value changed; an
            // unchanged modifier, for instance, is not reapplied.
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
            // The defaults mask 4 has only bit 2 set, so the third parameter, given as null, uses
            // its default. The sixth argument is true here.
            TvListItemKt.TvListItem("Acme Guard Premium", ExpirationWithSwitchClickAction.INSTANCE, null, "Expiration date: November 4, 2024 ", PainterResources_androidKt.painterResource(DrawableResources.secondary, composer, 0), true, composer, 232502, 4);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
