/*
 * Composes a lazily measured list. lazyList folds each argument's change state into the dirty and
 * dirty1 bit masks and skips its body when nothing changed and the composer allows it. Otherwise
 * it resolves defaulted arguments, remembers an item provider, a semantic state, a coroutine scope
 * and a measure policy, runs scrollPositionUpdater and emits the layout. The measure policy turns
 * padding, arrangement spacing and the state's scroll position into a MeasureResult, which it also
 * hands back to the state. Both composable functions register a restart lambda that calls them
 * again with the arguments they captured.
 */
package unnamed;

import java.util.List;

public abstract class LazyList {
    /**
     * Whenever its body runs and the provider holds at least one item, this calls scrollToItem on
     * the state. The body is skipped only when the composer is skipping and neither provider nor
     * state is marked changed, so it runs on every other composition.
     */
    public static final void scrollPositionUpdater(Callback0 itemProvider, LazyListState state, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(797498966);
        // Each parameter owns a 3-bit field of changed: itemProvider uses bits 1 to 3 (mask 14)
        // and state uses bits 4 to 6 (mask 112). A field that is still zero is filled by asking
        // the composer, with 2 meaning unchanged and 4 meaning changed, shifted into place.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        // Mask 91 tests bit 0 plus the lowest and highest bit of each field, and 18 requires each
        // lowest bit set. For example, unchanged provider and state give 2 | 16 = 18 and the body
        // is skipped. A changed state gives 2 | 32 = 34, and 34 & 91 = 2, so the body runs.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(797498966, dirty, -1, "androidx.tv.foundation.lazy.list.ScrollPositionUpdater (LazyList.kt:147)");
            }
            // The provider must return a LazyMeasureState, or the cast throws.
            LazyMeasureState items = (LazyMeasureState) itemProvider.invoke();
            if (items.getCount() > 0) {
                // Mask 2 marks the second parameter as defaulted, so the 0 passed for it is
                // replaced by that parameter's default.
                LazyListState.scrollToItem$default(state, items, 0, 2, null);
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
        // When the composer returns a scope, it gets a lambda that reruns this function with the
        // same provider and state. The lambda passes changed ORed with 1, a bit the skip test
        // requires to be clear.
        if (scopeUpdate != null) {
            final class ScrollPositionUpdaterUpdater extends FunctionBase implements Function2 {
                public ScrollPositionUpdaterUpdater() {
                    super(2);
                }

                public final void invokeTyped(Composer composer2, int ignored) {
                    LazyList.restartScrollPositionUpdater(itemProvider, state, composer2, UpdateChanged.update(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invokeTyped((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ScrollPositionUpdaterUpdater());
        }
    }

    public static final void restartScrollPositionUpdater(Callback0 itemProvider, LazyListState state, Composer composer, int changed) {
        scrollPositionUpdater(itemProvider, state, composer, changed);
    }

    /**
     * Bits 0 to 12 of defaults flag the parameters modifier through content as defaulted, in
     * declaration order. changed carries 3-bit fields for the first ten parameters, and changed1
     * carries them for verticalAlignment, horizontalArrangement and content.
     */
    public static final void lazyList(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, boolean userScrollEnabled, int beyondBoundsItemCount, OverscrollEffect overscrollEffect, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Callback1 content, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.startRestartGroup(471398547);
        // A defaulted parameter gets 6 in its field, with both low bits set, so it passes the skip
        // test without asking the composer. Otherwise an empty field is filled with 4 if the value
        // changed or 2 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        // 128 is the unchanged code for content, the third field of dirty1, at bits 7 to 9.
        int unchangedContentBits = 128;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(isVertical) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(userScrollEnabled) ? 131072 : 65536;
        }
        // The default flags for beyondBoundsItemCount and the four alignment and arrangement
        // parameters are kept because the body uses them again to substitute defaults.
        int defaultBeyondBounds = defaults & 0x40;
        if (defaultBeyondBounds != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(beyondBoundsItemCount) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        int defaultHorizontalAlignment = defaults & 0x100;
        if (defaultHorizontalAlignment != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int defaultVerticalArrangement = defaults & 0x200;
        if (defaultVerticalArrangement != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        int defaultVerticalAlignment = defaults & 0x400;
        if (defaultVerticalAlignment != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.changed(verticalAlignment) ? 4 : 2);
        }
        int defaultHorizontalArrangement = defaults & 0x800;
        if (defaultHorizontalArrangement != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= restartComposer.changedInstance(content) ? 256 : unchangedContentBits;
        }
        Arrangement.Vertical resolvedVerticalArrangement;
        Alignment.Vertical resolvedVerticalAlignment;
        Arrangement.Horizontal resolvedHorizontalArrangement;
        Alignment.Horizontal resolvedHorizontalAlignment;
        // 0x5b6db6db and 0x2db pick bit 0 plus the lowest and highest bit of every field.
        // 306783378 and 146 require each lowest bit set and the rest clear. So the body is skipped
        // only if all thirteen fields are unchanged or defaulted and the composer is skipping; the
        // passed values are then kept as the resolved ones for the restart lambda.
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedVerticalArrangement = verticalArrangement;
            resolvedVerticalAlignment = verticalAlignment;
            resolvedHorizontalArrangement = horizontalArrangement;
            resolvedHorizontalAlignment = horizontalAlignment;
        } else {
            // Defaulted values become 0 for beyondBoundsItemCount and null for the alignments and
            // arrangements. The measure policy throws if the arrangement for the list's
            // orientation is null, so callers must pass it.
            if (defaultBeyondBounds != 0) {
                beyondBoundsItemCount = 0;
            }
            if (defaultHorizontalAlignment != 0) {
                resolvedHorizontalAlignment = null;
            } else {
                resolvedHorizontalAlignment = horizontalAlignment;
            }
            if (defaultVerticalArrangement != 0) {
                resolvedVerticalArrangement = null;
            } else {
                resolvedVerticalArrangement = verticalArrangement;
            }
            if (defaultVerticalAlignment != 0) {
                resolvedVerticalAlignment = null;
            } else {
                resolvedVerticalAlignment = verticalAlignment;
            }
            if (defaultHorizontalArrangement != 0) {
                resolvedHorizontalArrangement = null;
            } else {
                resolvedHorizontalArrangement = horizontalArrangement;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(471398547, dirty, dirty1, "androidx.tv.foundation.lazy.list.LazyList (LazyList.kt:80)");
            }
            // dirty >> 3 moves every field down one slot, and masking with 0xe puts state's field
            // into the first slot for the remembered helpers.
            int shiftedDirty = dirty >> 3;
            int stateBits = shiftedDirty & 0xe;
            // The item provider gets state in its first field. Its second field gets content,
            // moved from bits 7 to 9 of dirty1 down to bits 4 to 6.
            Callback0 itemProvider = ItemProviderFactory.rememberItemProvider(state, content, restartComposer, dirty1 >> 3 & 0x70 | stateBits);
            // isVertical's field, bits 13 to 15 of dirty, is shifted by 9 into the second slot for
            // the semantic state.
            ScrollMeasureItem semanticState = SemanticStateFactory.rememberSemanticState(state, isVertical, restartComposer, stateBits | dirty >> 9 & 0x70);
            restartComposer.startReplaceableGroup(773894976);
            restartComposer.startReplaceableGroup(-492369756);
            // The coroutine scope is created only while the slot is empty. One CompositionScope
            // therefore survives recompositions, and the same scope is handed to state each time.
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                CoroutineScope createdScope = CompositionCoroutines.createCoroutineScope(EmptyContext.INSTANCE, restartComposer);
                CompositionScope compositionScope = new CompositionScope(createdScope);
                restartComposer.updateRememberedValue(compositionScope);
                rememberedValue = compositionScope;
            }
            restartComposer.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CompositionScope) rememberedValue).getScope();
            restartComposer.endReplaceableGroup();
            state.setScope(coroutineScope);
            int shiftedDirty1 = dirty1 << 21;
            int reverseLayoutBits = dirty & 0x1c00;
            // The changed argument realigns fields to the callee's positions. 0xfff0 keeps state
            // through isVertical in place, beyondBoundsItemCount moves down one slot and
            // horizontalAlignment moves down two. verticalAlignment and horizontalArrangement come
            // up from dirty1, verticalArrangement stays, and the itemProvider slot stays zero.
            Function2 measurePolicy = rememberLazyListMeasurePolicy(itemProvider, state, contentPadding, reverseLayout, isVertical, beyondBoundsItemCount, resolvedHorizontalAlignment, resolvedVerticalAlignment, resolvedHorizontalArrangement, resolvedVerticalArrangement, restartComposer,
                    0xfff0 & dirty | shiftedDirty & 0x70000 | dirty >> 6 & 0x380000 | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000
                    | 0x70000000 & dirty, 0);
            int stateChangedBits = dirty & 0x70;
            // Only state's field is passed; it sits in the second slot in both functions, and the
            // provider's slot is left zero.
            scrollPositionUpdater(itemProvider, state, restartComposer, stateChangedBits);
            ScrollStateHolder scrollDefaults = ScrollStateHolder.INSTANCE;
            ScrollEffect scrollEffect = scrollDefaults.rememberScrollState(restartComposer, ScrollStateHolder.$stable);
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            // The modifier chain starts from the caller's modifier plus the state's remeasurement
            // and await-layout modifiers. It is then wrapped by item provision, content,
            // measurement with beyondBoundsItemCount, overscroll and scrolling. reverseDirection
            // derives the scroll direction from the layout direction, orientation and
            // reverseLayout.
            LayoutBoxKt.layout(itemProvider,
                    ScrollModifiers.scrollable(OverscrollModifiers.overscroll(MeasureKt.measure(ContentKt.content(ItemProviderKt.provideItems(modifier.then(state.getRemeasurementModifier()).then(state.getAwaitLayoutModifier()), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout, restartComposer,
                    shiftedDirty & 0xe000 | dirty << 6 & 0x70000), orientation), state, beyondBoundsItemCount, reverseLayout, orientation, restartComposer, dirty >> 12 & 0x380 | stateChangedBits | reverseLayoutBits), scrollEffect), state,
                    orientation, overscrollEffect, userScrollEnabled, scrollDefaults.reverseDirection((LayoutDirection) restartComposer.consume(CompositionLocals.getLocalLayoutDirection()), orientation, reverseLayout)), state.getPrefetchState(), measurePolicy, restartComposer, 0, 0);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved values but passes defaults unchanged, so
            // defaulted slots are resolved again on restart. changed is ORed with 1, while
            // changed1 goes through as is.
            int restartBeyondBoundsItemCount = beyondBoundsItemCount;
            Alignment.Horizontal restartHorizontalAlignment = resolvedHorizontalAlignment;
            Arrangement.Vertical restartVerticalArrangement = resolvedVerticalArrangement;
            Alignment.Vertical restartVerticalAlignment = resolvedVerticalAlignment;
            Arrangement.Horizontal restartHorizontalArrangement = resolvedHorizontalArrangement;
            final class LazyListUpdater extends FunctionBase implements Function2 {
                public LazyListUpdater() {
                    super(2);
                }

                public final void invokeTyped(Composer composer3, int ignored) {
                    LazyList.lazyList(modifier, state, contentPadding, reverseLayout, isVertical, userScrollEnabled, restartBeyondBoundsItemCount, overscrollEffect, restartHorizontalAlignment, restartVerticalArrangement, restartVerticalAlignment, restartHorizontalArrangement, content, composer3, UpdateChanged.update(changed | 1), UpdateChanged.update(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invokeTyped((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new LazyListUpdater());
        }
    }

    /**
     * Returns a remembered measure policy; lazyList calls it with defaults 0. Bits 6 to 9 of
     * defaults mark horizontalAlignment, verticalAlignment, horizontalArrangement and
     * verticalArrangement as defaulted, which resolves them to null.
     */
    public static final Function2 rememberLazyListMeasurePolicy(Callback0 itemProvider, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1592106);
        Arrangement.Vertical resolvedVerticalArrangement = null;
        Alignment.Horizontal resolvedHorizontalAlignment;
        if ((defaults & 0x40) != 0) {
            resolvedHorizontalAlignment = null;
        } else {
            resolvedHorizontalAlignment = horizontalAlignment;
        }
        Alignment.Vertical resolvedVerticalAlignment;
        if ((defaults & 0x80) != 0) {
            resolvedVerticalAlignment = null;
        } else {
            resolvedVerticalAlignment = verticalAlignment;
        }
        Arrangement.Horizontal resolvedHorizontalArrangement;
        if ((defaults & 0x100) != 0) {
            resolvedHorizontalArrangement = null;
        } else {
            resolvedHorizontalArrangement = horizontalArrangement;
        }
        if ((defaults & 0x200) == 0) {
            resolvedVerticalArrangement = verticalArrangement;
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(1592106, changed, -1, "androidx.tv.foundation.lazy.list.rememberLazyListMeasurePolicy (LazyList.kt:179)");
        }
        Object[] keys = {state, contentPadding, reverseLayout, isVertical, resolvedHorizontalAlignment, resolvedVerticalAlignment, resolvedHorizontalArrangement, resolvedVerticalArrangement};
        composer.startReplaceableGroup(-568225417);
        boolean invalid = false;
        // |= is used rather than a short-circuit so that every key is compared with the composer
        // on every pass, not just the keys before the first change.
        for (int index = 0; index < 8; index++) {
            invalid |= composer.changed(keys[index]);
        }
        Object rememberedValue = composer.rememberedValue();
        // A new policy is built only when one of the eight keys changed or nothing is stored yet.
        // itemProvider and beyondBoundsItemCount are not keys, so the policy keeps the values
        // captured when it was built.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            Arrangement.Vertical policyVerticalArrangement = resolvedVerticalArrangement;
            Arrangement.Horizontal policyHorizontalArrangement = resolvedHorizontalArrangement;
            Alignment.Horizontal policyHorizontalAlignment = resolvedHorizontalAlignment;
            Alignment.Vertical policyVerticalAlignment = resolvedVerticalAlignment;
            final class MeasurePolicy extends FunctionBase implements Function2 {
                public MeasurePolicy() {
                    super(2);
                }

                public final MeasureResult invokeTyped(LazyMeasureScope measureScope, long constraints) {
                    // The pass counts as after a lookahead pass if the state recorded one or if
                    // this pass is itself lookahead.
                    boolean hasLookaheadPassOccurred = state.hasLookaheadPassOccurred() || measureScope.isLookingAhead();
                    ScrollableChecks.checkConstraints(constraints, isVertical ? Orientation.Vertical : Orientation.Horizontal);
                    // Vertical lists take absolute left and right padding; horizontal lists take
                    // start and end padding resolved with the layout direction.
                    int startPadding = isVertical ? measureScope.roundToPx(contentPadding.calculateLeftPadding(measureScope.getLayoutDirection())) : measureScope.roundToPx(androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(contentPadding, measureScope.getLayoutDirection()));
                    int endPadding = isVertical ? measureScope.roundToPx(contentPadding.calculateRightPadding(measureScope.getLayoutDirection())) : measureScope.roundToPx(androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(contentPadding, measureScope.getLayoutDirection()));
                    int topPadding = measureScope.roundToPx(contentPadding.calculateTopPadding());
                    int bottomPadding = measureScope.roundToPx(contentPadding.calculateBottomPadding());
                    int totalVerticalPadding = topPadding + bottomPadding;
                    int totalHorizontalPadding = startPadding + endPadding;
                    int totalMainAxisPadding = isVertical ? totalVerticalPadding : totalHorizontalPadding;
                    // Leading main-axis padding is top for a vertical list, bottom if it is
                    // reversed, start for a horizontal list and end if that is reversed. For
                    // example, top 8 and bottom 24 on a reversed vertical list give 24 before and
                    // 8 after.
                    int beforeContentPadding = (!isVertical || reverseLayout) ? (!isVertical || !reverseLayout) ? (isVertical || reverseLayout) ? endPadding : startPadding : bottomPadding : topPadding;
                    int afterContentPadding = totalMainAxisPadding - beforeContentPadding;
                    // Content constraints shrink by both paddings on each axis.
                    long contentConstraints = ConstraintMath.offset(constraints, -totalHorizontalPadding, -totalVerticalPadding);
                    state.setDensity(measureScope);
                    LazyMeasureState items = (LazyMeasureState) itemProvider.invoke();
                    items.getItemScope().setMaxSize(PackedConstraints.getMaxWidth(contentConstraints), PackedConstraints.getMaxHeight(contentConstraints));
                    float spacingDp;
                    // The arrangement for the scroll axis supplies the spacing between items and
                    // must not be null.
                    if (isVertical) {
                        Arrangement.Vertical arrangement = policyVerticalArrangement;
                        if (arrangement == null) {
                            throw new IllegalArgumentException("null verticalArrangement when isVertical == true".toString());
                        }
                        spacingDp = arrangement.getSpacing();
                    } else {
                        Arrangement.Horizontal arrangement = policyHorizontalArrangement;
                        if (arrangement == null) {
                            throw new IllegalArgumentException("null horizontalArrangement when isVertical == false".toString());
                        }
                        spacingDp = arrangement.getSpacing();
                    }
                    int spacing = measureScope.roundToPx(spacingDp);
                    int count = items.getCount();
                    // For example, a max height of 1000 with padding 8 and 24 leaves 968 for
                    // vertical items.
                    int mainAxisAvailableSize = isVertical ? PackedConstraints.getMaxHeight(constraints) - totalVerticalPadding : PackedConstraints.getMaxWidth(constraints) - totalHorizontalPadding;
                    long visualItemOffset;
                    // With a reversed list and no room left, the non-positive size is added to the
                    // main-axis padding. For example, a vertical list with max height 20 and
                    // padding 16 and 16 gives -12 and a y offset of 4.
                    if (reverseLayout && mainAxisAvailableSize <= 0) {
                        visualItemOffset = OffsetPacking.pack(!isVertical ? startPadding + mainAxisAvailableSize : startPadding, isVertical ? topPadding + mainAxisAvailableSize : topPadding);
                    } else {
                        visualItemOffset = OffsetPacking.pack(startPadding, topPadding);
                    }
                    MeasuredItemBase measuredItemProvider = new MeasuredItemCreator(contentConstraints, isVertical, items, measureScope, count, spacing, policyHorizontalAlignment, policyVerticalAlignment, reverseLayout, beforeContentPadding, afterContentPadding, visualItemOffset);
                    state.setPremeasureConstraints(measuredItemProvider.getChildConstraints());
                    Snapshot.Companion companion = Snapshot.Companion;
                    LazyListState lazyListState = state;
                    // The first visible index and offset are read inside a snapshot made current
                    // for the reads. The finally blocks restore the previous snapshot and dispose
                    // this one even if a read throws.
                    Snapshot snapshot = companion.createNonObservableSnapshot();
                    int firstVisibleItemIndex;
                    int firstVisibleScrollOffset;
                    try {
                        Snapshot previousSnapshot = snapshot.makeCurrent();
                        try {
                            firstVisibleItemIndex = lazyListState.resolveFirstVisibleIndex(items, lazyListState.getFirstVisibleItemIndex());
                            firstVisibleScrollOffset = lazyListState.getFirstVisibleItemScrollOffset();
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            snapshot.restoreCurrent(previousSnapshot);
                        }
                    } finally {
                        snapshot.dispose();
                    }
                    List pinnedItems = MeasureKt.measureItems(items, state.getPinnedItems(), state.getBeyondBoundsInfo());
                    // Outside lookahead, once a lookahead pass has occurred, the scroll delta
                    // comes from getScrollDeltaBetweenPasses; otherwise it comes from
                    // getScrollToBeConsumed. The ItemLayoutFunction gets the total horizontal and
                    // vertical padding, so the final layout size includes them.
                    MeasureResult measureResult = LazyListMeasureKt.layoutResult(count, measuredItemProvider, mainAxisAvailableSize, beforeContentPadding, afterContentPadding, spacing, firstVisibleItemIndex, firstVisibleScrollOffset, !measureScope.isLookingAhead() && hasLookaheadPassOccurred ? state.getScrollDeltaBetweenPasses() : state.getScrollToBeConsumed(), contentConstraints, isVertical, items.getHeaderIndexes(), policyVerticalArrangement,
                            policyHorizontalArrangement, reverseLayout, measureScope, state.getPlacementAnimator(), beyondBoundsItemCount, pinnedItems, hasLookaheadPassOccurred, measureScope.isLookingAhead(), state.getPostLookaheadLayoutInfo(), new ItemLayoutFunction(measureScope, constraints, totalHorizontalPadding, totalVerticalPadding));
                    // The state receives the result before it is returned, along with whether this
                    // was a lookahead pass.
                    state.applyMeasureResult(measureResult, measureScope.isLookingAhead());
                    return measureResult;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // The second argument arrives boxed as PackedConstraints and is unpacked to
                    // its long value.
                    return invokeTyped((LazyMeasureScope) obj, ((PackedConstraints) obj2).value());
                }
            }
            rememberedValue = new MeasurePolicy();
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        Function2 measurePolicy = (Function2) rememberedValue;
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return measurePolicy;
    }
}
