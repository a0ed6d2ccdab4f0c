/*
 * Composable content for one row of a TV lazy column of license options. For a row index it reads
 * the model from the list and wraps it in a Box. The Box gets top padding when the row is first
 * and bottom padding when it is last. Inside it draws a TvListItem whose checked flag comes from
 * remembered derived state comparing the index with the shared selection. The click action is a
 * remembered OptionSelectAction, rebuilt when the selection state, index, callback or model
 * changes. invoke() unboxes the four generic arguments and calls renderOptionItem().
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.tv.foundation.lazy.list.TvLazyListItemScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionItemContent extends Lambda implements Function4 {
    /**
     * Indexed by row position. TvOptionSelectKt passes the same LicenseItemList here and as
     * viewData.
     */
    public final List items;
    /**
     * Used only for its size, to find the last row.
     */
    public final LicenseItemList viewData;
    /**
     * Selection index shared by all rows of the list, where -1 means nothing is selected.
     */
    public final MutableIntState selectionState;
    public final Function1 onOptionSelected;

    public OptionItemContent(List list, LicenseItemList viewData, MutableIntState selectionState, Function1 onOptionSelected) {
        super(4);
        this.items = list;
        this.viewData = viewData;
        this.selectionState = selectionState;
        this.onOptionSelected = onOptionSelected;
    }

    /**
     * i is the row index and i2 is the caller's change bitmask. Mask 14 covers itemScope and mask
     * 112 covers the index.
     */
    public final void renderOptionItem(TvLazyListItemScope itemScope, int i, Composer composer, int i2) {
        int i3;
        // If the caller left itemScope's bits unset, the composer is asked: 4 marks it changed, 2
        // unchanged.
        if ((i2 & 14) == 0) {
            i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            // The index is handled the same way: 32 means changed, 16 unchanged.
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // If each tracked slot reports unchanged (2, 16 and 128, summing to 146 under mask 731)
        // and the composer allows skipping, the row's previous output is kept.
        if ((i3 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-906771355, i3, -1, "androidx.tv.foundation.lazy.list.itemsIndexed.<anonymous> (LazyDsl.kt:154)");
        }
        // List.get throws if the lazy column asks for an index past the end of items.
        final LicenseUiModel licenseUiModel = (LicenseUiModel) this.items.get(i);
        composer.startReplaceableGroup(1989455421);
        composer.startReplaceableGroup(895459823);
        // Only the first and the last item get extra space above or below
        float dpStart = i == 0 ? TvThemeAccessor.INSTANCE.getDimension(composer, 6).getVerticalPadding() : 0.0f;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(895462783);
        // viewData.size() - 1 is the last index. With a single option, row 0 is both first and
        // last and gets padding on both sides.
        float dpEnd = i == this.viewData.size() + (-1) ? TvThemeAccessor.INSTANCE.getDimension(composer, 6).getVerticalPadding() : 0.0f;
        composer.endReplaceableGroup();
        // Only top and bottom padding are given; start and end stay at their defaults.
        Modifier modifierPadding = PaddingKt.m2616paddingqDBjuR0$default(Modifier.Companion, 0.0f, dpStart, 0.0f, dpEnd, 5, null);
        // Box layout aligned to the top start, with minimum constraints not passed on to the
        // child.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created on first composition; on recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = composer;
        Updater.m3895setimpl(composerUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.m3895setimpl(composerUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is applied only on insert or when it differs from the remembered
        // one, so unchanged rows skip the node update.
        if ((composerUpdater.getInserting()) || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composerUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composerUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.m3895setimpl(composerUpdater, modifierMaterializeModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        composer.startReplaceableGroup(-1776686519);
        // The derived state is created only when the slot is empty, so it keeps the index and
        // selection state captured at that time. Readers are invalidated only when the Boolean
        // result flips, not on every selection change.
        Object next = composer.rememberedValue();
        if (next == Composer.Companion.getEmpty()) {
            next = SnapshotStateKt.derivedStateOf(new IsOptionSelectedCheck(i, this.selectionState));
            composer.updateRememberedValue(next);
        }
        final State state = (State) next;
        composer.endReplaceableGroup();
        String title = licenseUiModel.getTitle();
        String subtitle = licenseUiModel.getSubtitle();
        Painter icon = licenseUiModel.getIcon();
        boolean checked = TvOptionSelectKt.TvOptionSelectComponent$lambda$4$lambda$3$lambda$1$lambda$0$lambda$2(state);
        composer.startReplaceableGroup(-1776677046);
        // The changed() calls are joined with a non-short-circuit | so each of them runs. Each
        // call records its value in the slot table, and skipping one would shift later slots. For
        // the index, the composer is asked only when the flags leave it unsettled; a flag of 32
        // already means changed.
        boolean zChanged = composer.changed(this.selectionState) | ((((i3 & 112) ^ 48) > 32 && composer.changed(i)) || (i3 & 48) == 32) | composer.changed(this.onOptionSelected) | composer.changed(licenseUiModel);
        Object next2 = composer.rememberedValue();
        if (zChanged || next2 == Composer.Companion.getEmpty()) {
            // The action captures the current index, callback, model and state. Reusing an old one
            // could select another row or report another id.
            next2 = new OptionSelectAction(i, this.onOptionSelected, licenseUiModel, this.selectionState);
            composer.updateRememberedValue(next2);
        }
        Function0 onClick = (Function0) next2;
        composer.endReplaceableGroup();
        // checked is the derived value read above, so the item redraws only when this row's
        // selected status flips.
        TvListItemKt.TvListItem(title, onClick, null, subtitle, icon, checked, composer, 32768, 4);
        // This closes the node opened by startReusableNode, and the next line closes the outer
        // replaceable group. Starts and ends must pair exactly in reverse order.
        composer.endNode();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The index and change flags arrive boxed as Number and are unboxed before the call. The
        // result is always Unit.
        renderOptionItem((TvLazyListItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
