/*
 * Composable for a TV single-choice list of license options, plus accessors for the selection
 * index. TvOptionSelectComponent keeps the selected index in a saveable int state. The state
 * starts at -1, or at 0 when there is exactly one option, after that option's id is reported to
 * the callback. It shows a vertical TvLazyColumn tagged for tests and spaced by the theme's item
 * spacing, whose rows, drawn by OptionItemContent, share that state. On finishing it registers a
 * restart scope that re-runs the function with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public abstract class TvOptionSelectKt {

    public static final int getSelectedIndex(MutableIntState selectionState) {
        return selectionState.getIntValue();
    }

    public static final void setSelectedIndex(MutableIntState selectionState, int i) {
        selectionState.setIntValue(i);
    }

    /**
     * Reading the int state here inside composition or derived state records the read, so later
     * writes trigger updates.
     */
    public static final int getSelected(MutableIntState selectionState) {
        return getSelectedIndex(selectionState);
    }

    public static final void setSelected(MutableIntState selectionState, int i) {
        setSelectedIndex(selectionState, i);
    }

    /**
     * i is the change bitmask and i2 the default mask. Bit 4 of i2 makes modifier fall back to
     * Modifier.Companion.
     */
    public static final void TvOptionSelectComponent(final LicenseItemList licenseItemList, final Function1 callback1, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Modifier companion;
        // A null viewData or callback throws at once, before any group is started.
        Intrinsics.checkNotNullParameter(licenseItemList, "viewData");
        Intrinsics.checkNotNullParameter(callback1, "onOptionSelected");
        // The restart group lets this call be re-run on its own. endRestartGroup below closes it
        // on both the compose and the skip path.
        Composer composerStartRestartGroup = composer.startRestartGroup(-547074747);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerStartRestartGroup.changed(licenseItemList) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(callback1) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // The body is composed unless all three parameters report unchanged (146 under mask 731)
        // and the composer is skipping.
        if ((i3 & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
            Modifier companion2 = i4 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-547074747, i3, -1, "com.quanorix.core.compose.android.design.tv.component.TvOptionSelectComponent (TvOptionSelectComponent.kt:56)");
            }
            // An empty key array means no key change ever resets the saved selection.
            Object[] objArr = new Object[0];
            composerStartRestartGroup.startReplaceableGroup(1977702147);
            // z is true when the caller flagged the callback (32) or viewData (4) as changed,
            // forcing a new initializer.
            final boolean z = ((i3 & 112) == 32) | ((i3 & 14) == 4);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // rememberSaveable runs the initializer only when it has no stored or restored value.
            // The single-option callback therefore fires on creation, not on each recomposition.
            if ((z) || objRememberedValue == Composer.Companion.getEmpty()) {
                // A single option is selected right away and reported to the caller
                final class InitialSelection extends Lambda implements Function0 {
                    InitialSelection() {
                        super(0);
                    }

                    @Override
                    public final MutableIntState invoke() {
                        int index;
                        // Example: a one-item list starts at 0 and reports that item's id. An
                        // empty list or one with two or more items starts at -1.
                        if (licenseItemList.size() == 1) {
                            callback1.invoke(((LicenseUiModel) licenseItemList.get(0)).getId());
                            index = 0;
                        } else {
                            index = -1;
                        }
                        return SnapshotIntStateKt.mutableIntStateOf(index);
                    }
                }
                objRememberedValue = new InitialSelection();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // A restored selection is reused as is, and the initializer is not run for it.
            final MutableIntState selectionState = (MutableIntState) RememberSaveableKt.rememberSaveable(objArr, null, null, (Function0) objRememberedValue, composerStartRestartGroup, 8, 6);
            Modifier modifierTestTag = TestTagKt.testTag(companion2, "OPTION_SELECT_TEST_TAG");
            // Rows are spaced by the theme's item spacing. Padding above the first row and below
            // the last comes from OptionItemContent.
            Arrangement.HorizontalOrVertical horizontalOrVerticalSpacedBy = Arrangement.INSTANCE.m5194spacedBy0680j_4(TvThemeAccessor.INSTANCE.getDimension(composerStartRestartGroup, 6).getItemSpacing());
            composerStartRestartGroup.startReplaceableGroup(1977714711);
            boolean zChanged = (i3 & 112) == 32;
            // The list builder is rebuilt when the callback, viewData or state instance changes,
            // since every row captures all three.
            boolean z2 = ((i3 & 14) == 4) | composerStartRestartGroup.changed(selectionState);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if ((zChanged | z2) || objRememberedValue2 == Composer.Companion.getEmpty()) {
                final class ListContent extends Lambda implements Function1 {
                    ListContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke2((TvLazyListScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(TvLazyListScope tvLazyListScope) {
                        Intrinsics.checkNotNullParameter(tvLazyListScope, "$this$TvLazyColumn");
                        // The row count is read from viewData each time the builder runs. The same
                        // list is passed as both items and viewData to the row content.
                        tvLazyListScope.items(licenseItemList.size(), null, new OptionKeyProvider(licenseItemList), ComposableLambdaKt.composableLambdaInstance(-906771355, true, new OptionItemContent(licenseItemList, licenseItemList, selectionState, callback1)));
                    }
                }
                objRememberedValue2 = new ListContent();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Only modifier, arrangement and content are passed; the other arguments keep
            // TvLazyColumn's defaults.
            LazyDslKt.TvLazyColumn(modifierTestTag, null, null, false, horizontalOrVerticalSpacedBy, null, false, null, (Function1) objRememberedValue2, composerStartRestartGroup, 0, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            companion = companion2;
        } else {
            // When skipped, nothing is emitted and the caller's modifier is kept for the restart
            // lambda.
            composerStartRestartGroup.skipToGroupEnd();
            companion = modifier;
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it, and then
        // no restart scope is set.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            final Modifier modifier2 = companion;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    // i | 1 sets the force bit so the re-run does not skip. The original default
                    // mask i2 is passed again.
                    TvOptionSelectKt.TvOptionSelectComponent(licenseItemList, callback1, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            scopeUpdateEndRestartGroup.updateScope(new RestartScope());
        }
    }

    public static final boolean TvOptionSelectComponent$lambda$4$lambda$3$lambda$1$lambda$0$lambda$2(State state) {
        // The value is the Boolean from IsOptionSelectedCheck, which is never null, so unboxing
        // cannot fail here.
        return (Boolean) state.getValue();
    }
}
