/*
 * Draws a TV login-selection screen from a view model's state and turns every button, link and
 * dialog action into an Event sent back to that view model. SelectLoginRoute collects the UI
 * state, wraps viewModel.onEvent in one cached forwarder and hands both to SelectLoginScreen.
 * SelectLoginScreen shows an error dialog for a Failed status and fills the two slots of
 * TvWizardScreenLayout with MainScreenContent and MenuContent, whose buttons come from
 * LoginButtons and SocialLoginButton. Every composable opens a restart group, merges the caller's
 * change flags with its own comparisons, then skips or emits, and last installs a Restart that
 * calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;

import java.util.Arrays;

/**
 * Holds only static composables and helpers with no fields, so no instance is needed and all
 * screen state lives in the arguments and the composer.
 */
public abstract class SelectLoginScreenKt {

    /**
     * Entry point bound to the view model. The changed argument packs one three-bit flag slot per
     * parameter above its lowest bit, and viewModel owns the slot under mask 0xe. When the caller
     * leaves that slot at 0, composer.changed decides it: 4 marks a new view model and 2 the same
     * one, so changed 0 with an unchanged view model gives dirty 2.
     */
    public static final void SelectLoginRoute(final SelectLoginViewModel viewModel, UiComposer parentComposer, final int changed) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        UiComposer composer = parentComposer.startRestartGroup(1816202457);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when slot 0 reads unchanged (2 under mask 0xb) and the lowest bit is clear;
        // the earlier output and the stored forwarder then stay exactly as they were.
        if ((dirty & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress, and each traceEventStart here is
            // paired with a traceEventEnd at the end of the same branch.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1816202457, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.SelectLoginRoute (SelectLoginScreen.kt:123)");
            }
            // Turns the view model's UI state into an observed holder; unwrapState reads it right
            // away, so the screen below receives a plain ScreenState and never the holder.
            ObservedState observedState = FlowStates.collectAsState(viewModel.getUiState(), null, null, null, composer, 8, 7);
            SocialLoginLauncher.register(viewModel, composer, 0);
            SelectLoginViewModel.ScreenState screenState = unwrapState(observedState);
            // This replace group brackets the stored forwarder so rememberedValue finds the same
            // slot on every pass through this code.
            composer.startReplaceGroup(832862760);
            // True only when slot 0 says the view model is a new instance. The forwarder captures
            // viewModel, so keeping an old one would send events to the replaced instance.
            boolean viewModelChanged = (dirty & 0xe) == 4;
            Object cachedListener = composer.rememberedValue();
            // A forwarder is built on the first pass, when nothing is stored, or after the view
            // model changes, and is stored at once; otherwise the stored one is reused, so
            // SelectLoginScreen sees the same onEvent and can skip.
            if (viewModelChanged || cachedListener == UiComposer.DEFAULTS.empty()) {
                // Forwards every screen event to the view model.
                final class EventForwarder extends LambdaBase implements Callback1 {
                    public EventForwarder() {
                        super(1);
                    }

                    /**
                     * Rejects a null event, then hands it to onEvent as is; no event is filtered,
                     * merged or reordered on the way.
                     */
                    public final void handle(SelectLoginViewModel.Event eventType) {
                        Checks.checkNotNullParameter(eventType, "eventType");
                        viewModel.onEvent(eventType);
                    }

                    @Override
                    public Object invoke(Object event) {
                        // Untyped entry used through Callback1: the cast means any argument that
                        // is not an Event throws ClassCastException before onEvent is reached.
                        handle((SelectLoginViewModel.Event) event);
                        return UnitValue.INSTANCE;
                    }
                }
                cachedListener = new EventForwarder();
                composer.updateRememberedValue(cachedListener);
            }
            Callback1 onEvent = (Callback1) cachedListener;
            composer.endReplaceGroup();
            // Passing 0 as changed leaves both flag slots of SelectLoginScreen empty, so it
            // compares screenState and onEvent itself instead of trusting this caller.
            SelectLoginScreen(screenState, onEvent, composer, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // A null scope update means nothing is registered to rerun; otherwise Restart is installed
        // so this function can later be called again on its own with the same view model.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                /**
                 * Calls SelectLoginRoute again with the captured view model. changed | 1 sets the
                 * lowest bit before updateChangedFlags, and the skip test at the top requires that
                 * bit clear.
                 */
                public final void restart(UiComposer restartComposer, int restartChanged) {
                    SelectLoginScreenKt.SelectLoginRoute(viewModel, restartComposer, UpdateChanged.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Casts the holder's current value to ScreenState; any value of another type throws
     * ClassCastException here.
     */
    public static final SelectLoginViewModel.ScreenState unwrapState(ObservedState state) {
        return (SelectLoginViewModel.ScreenState) state.getValue();
    }

    /**
     * Draws the screen from screenState and reports every action through onEvent, keeping no state
     * of its own. Slot 0 (0xe) is screenState; slot 1 (0x70) is onEvent, which changedInstance
     * marks 32 when new and 16 when unchanged.
     */
    public static final void SelectLoginScreen(final SelectLoginViewModel.ScreenState screenState, final Callback1 onEvent, UiComposer parentComposer, final int changed) {
        UiComposer composer = parentComposer.startRestartGroup(-1891042015);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        // Skips only when both slots read unchanged, 2 + 16 = 18, and the lowest bit is clear; the
        // mask 0x5b holds exactly the bits those two tests and the lowest bit need.
        if ((dirty & 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1891042015, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.SelectLoginScreen (SelectLoginScreen.kt:142)");
            }
            // The Failed branch gets its own group, closed after the branch, so the dialog's slots
            // come and go with the status while the layout emitted after it stays in place.
            composer.startReplaceGroup(-373296502);
            if (screenState.status() instanceof SelectLoginViewModel.Status.Failed) {
                // The dialog is emitted in addition to the layout below, not instead of it, and
                // takes all its content from the Failed status's error.
                ErrorDisplayInfo errorDisplayInfo = ((SelectLoginViewModel.Status.Failed) screenState.status()).error();
                composer.startReplaceGroup(-373291712);
                // eventBits reads onEvent's slot; 32 means onEvent changed, and then both dialog
                // callbacks are rebuilt so neither keeps calling a listener the caller has
                // replaced.
                int eventBits = dirty & 0x70;
                boolean dismissChanged = eventBits == 32;
                Object cachedDismiss = composer.rememberedValue();
                if (dismissChanged || cachedDismiss == UiComposer.DEFAULTS.empty()) {
                    // Dismiss callback of the error dialog: sends DismissError through the onEvent
                    // captured when it was built, which the cache rule above keeps current.
                    final class OnDismiss extends LambdaBase implements Callback0 {
                        public OnDismiss() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return UnitValue.INSTANCE;
                        }

                        public final void run() {
                            onEvent.invoke(SelectLoginViewModel.Event.DismissError.INSTANCE);
                        }
                    }
                    cachedDismiss = new OnDismiss();
                    composer.updateRememberedValue(cachedDismiss);
                }
                Callback0 onDismiss = (Callback0) cachedDismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-373289544);
                boolean retryChanged = eventBits == 32;
                Object cachedRetry = composer.rememberedValue();
                if (retryChanged || cachedRetry == UiComposer.DEFAULTS.empty()) {
                    // Retry callback of the error dialog: sends RetryAfterError, and is cached and
                    // rebuilt under the same rule as the dismiss callback.
                    final class OnRetry extends LambdaBase implements Callback0 {
                        public OnRetry() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return UnitValue.INSTANCE;
                        }

                        public final void run() {
                            onEvent.invoke(SelectLoginViewModel.Event.RetryAfterError.INSTANCE);
                        }
                    }
                    cachedRetry = new OnRetry();
                    composer.updateRememberedValue(cachedRetry);
                }
                Callback0 onRetry = (Callback0) cachedRetry;
                composer.endReplaceGroup();
                // The last argument, 20 = 4 + 16, sets bits 2 and 4, which are the two positions
                // given as null, so the dialog uses its own defaults there.
                ErrorDialogs.show(errorDisplayInfo, onDismiss, null, onRetry, null, composer, ErrorDisplayInfo.STABILITY, 20);
            }
            // Closes the Failed group; it is opened even when status is not Failed, so the group
            // layout is the same on every pass.
            composer.endReplaceGroup();
            androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.d.f(androidx.compose.ui.d.a_5, 0.0F, 1, null);
            // First slot of the layout: makes three cached callbacks for the two terms links and
            // the notice action and passes them, with the screen state, to MainScreenContent.
            final class MainContentSlot extends LambdaBase implements Callback3 {
                public MainContentSlot() {
                    super(3);
                }

                public final void content(BoxArea $this$TvWizardScreenLayout, UiComposer slotComposer, int slotChanged) {
                    Checks.checkNotNullParameter($this$TvWizardScreenLayout, "$this$TvWizardScreenLayout");
                    // Skip test for this slot content: when the flags match and the composer is
                    // skipping, the earlier content is kept and no callback is rebuilt.
                    if ((slotChanged & 0x51) == 16 && slotComposer.isSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart(-328827974, slotChanged, -1, "com.quanorix.feature.esetaccount.ui.tv.view.SelectLoginScreen.<anonymous> (SelectLoginScreen.kt:154)");
                        }
                        SelectLoginViewModel.ScreenState state = screenState;
                        slotComposer.startReplaceGroup(1317106819);
                        // changed(onEvent) compares against the value stored at this point. Only a
                        // new listener yields a new OpenFirstTermsEvent, so MainScreenContent's
                        // changedInstance sees the same callback and can skip.
                        boolean firstChanged = slotComposer.changed(onEvent);
                        Callback1 firstListener = onEvent;
                        Object firstCached = slotComposer.rememberedValue();
                        if (firstChanged || firstCached == UiComposer.DEFAULTS.empty()) {
                            firstCached = new OpenFirstTermsEvent(firstListener);
                            slotComposer.updateRememberedValue(firstCached);
                        }
                        Callback0 onFirstLink = (Callback0) firstCached;
                        slotComposer.endReplaceGroup();
                        slotComposer.startReplaceGroup(1317109445);
                        // Same caching rule for the second terms link, in a group of its own so
                        // its stored callback keeps a separate slot.
                        boolean secondChanged = slotComposer.changed(onEvent);
                        Callback1 secondListener = onEvent;
                        Object secondCached = slotComposer.rememberedValue();
                        if (secondChanged || secondCached == UiComposer.DEFAULTS.empty()) {
                            secondCached = new OpenSecondTermsEvent(secondListener);
                            slotComposer.updateRememberedValue(secondCached);
                        }
                        Callback0 onSecondLink = (Callback0) secondCached;
                        slotComposer.endReplaceGroup();
                        slotComposer.startReplaceGroup(1317112127);
                        // Same caching rule for the notice action callback, again in its own
                        // group.
                        boolean noticeChanged = slotComposer.changed(onEvent);
                        Callback1 noticeListener = onEvent;
                        Object noticeCached = slotComposer.rememberedValue();
                        if (noticeChanged || noticeCached == UiComposer.DEFAULTS.empty()) {
                            noticeCached = new NoticeActionEvent(noticeListener);
                            slotComposer.updateRememberedValue(noticeCached);
                        }
                        Callback0 onNoticeAction = (Callback0) noticeCached;
                        slotComposer.endReplaceGroup();
                        // Passing 0 leaves every slot uncertain, so MainScreenContent compares all
                        // four arguments itself.
                        SelectLoginScreenKt.accessMainScreenContent(state, onFirstLink, onSecondLink, onNoticeAction, slotComposer, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    content((BoxArea) receiver, (UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            // Second slot of the layout: caches callbacks that send FirstLogin, ThirdLogin,
            // SecondLogin and ExtraAction, using the same rule as the first slot, and passes them
            // to MenuContent.
            final class MenuContentSlot extends LambdaBase implements Callback3 {
                public MenuContentSlot() {
                    super(3);
                }

                public final void content(BoxArea $this$TvWizardScreenLayout, UiComposer slotComposer, int slotChanged) {
                    Checks.checkNotNullParameter($this$TvWizardScreenLayout, "$this$TvWizardScreenLayout");
                    if ((slotChanged & 0x51) == 16 && slotComposer.isSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart(1548440921, slotChanged, -1, "com.quanorix.feature.esetaccount.ui.tv.view.SelectLoginScreen.<anonymous> (SelectLoginScreen.kt:162)");
                        }
                        SelectLoginViewModel.ScreenState state = screenState;
                        slotComposer.startReplaceGroup(1317118282);
                        // Each login callback is rebuilt only when onEvent changes, so the buttons
                        // receive the same callback instances from pass to pass.
                        boolean firstChanged = slotComposer.changed(onEvent);
                        Callback1 firstListener = onEvent;
                        Object firstCached = slotComposer.rememberedValue();
                        if (firstChanged || firstCached == UiComposer.DEFAULTS.empty()) {
                            firstCached = new FirstLoginEvent(firstListener);
                            slotComposer.updateRememberedValue(firstCached);
                        }
                        Callback0 onFirstLogin = (Callback0) firstCached;
                        slotComposer.endReplaceGroup();
                        slotComposer.startReplaceGroup(1317121125);
                        boolean thirdChanged = slotComposer.changed(onEvent);
                        Callback1 thirdListener = onEvent;
                        Object thirdCached = slotComposer.rememberedValue();
                        if (thirdChanged || thirdCached == UiComposer.DEFAULTS.empty()) {
                            thirdCached = new ThirdLoginEvent(thirdListener);
                            slotComposer.updateRememberedValue(thirdCached);
                        }
                        Callback0 onThirdLogin = (Callback0) thirdCached;
                        slotComposer.endReplaceGroup();
                        slotComposer.startReplaceGroup(1317123780);
                        boolean secondChanged = slotComposer.changed(onEvent);
                        Callback1 secondListener = onEvent;
                        Object secondCached = slotComposer.rememberedValue();
                        if (secondChanged || secondCached == UiComposer.DEFAULTS.empty()) {
                            secondCached = new SecondLoginEvent(secondListener);
                            slotComposer.updateRememberedValue(secondCached);
                        }
                        Callback0 onSecondLogin = (Callback0) secondCached;
                        slotComposer.endReplaceGroup();
                        slotComposer.startReplaceGroup(1317126536);
                        boolean extraChanged = slotComposer.changed(onEvent);
                        Callback1 extraListener = onEvent;
                        Object extraCached = slotComposer.rememberedValue();
                        if (extraChanged || extraCached == UiComposer.DEFAULTS.empty()) {
                            extraCached = new ExtraActionEvent(extraListener);
                            slotComposer.updateRememberedValue(extraCached);
                        }
                        Callback0 onExtraAction = (Callback0) extraCached;
                        slotComposer.endReplaceGroup();
                        // Argument order matters here: MenuContent takes the third login callback
                        // before the second one, and the callbacks are listed to match.
                        SelectLoginScreenKt.accessMenuContent(state, onFirstLogin, onThirdLogin, onSecondLogin, onExtraAction, slotComposer, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    content((BoxArea) receiver, (UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            // The keys given to rememberComposableLambda equal the keys each slot passes to
            // traceEventStart; the layout receives the first slot, the second slot and the
            // modifier from d.f in that order.
            TvWizardLayouts.TvWizardScreenLayout(ComposableLambdas.rememberComposableLambda(-328827974, true, new MainContentSlot(), composer, 54),
                    ComposableLambdas.rememberComposableLambda(1548440921, true, new MenuContentSlot(), composer, 54), fillModifier, composer, 438, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int restartChanged) {
                    // Calls SelectLoginScreen again through accessSelectLoginScreen with the
                    // captured state and callback, setting the lowest bit in the same way as the
                    // route's restart.
                    SelectLoginScreenKt.accessSelectLoginScreen(screenState, onEvent, restartComposer, UpdateChanged.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Main slot column: title, subtitle, a header image using the modifier from
     * ColumnWeights.weight with 1.0, TermsDisclaimer and, only for the two notice statuses, a
     * formatted notice bound to onNoticeAction. Flag slots are screenState 0xe, onFirstLink 0x70,
     * onSecondLink 0x380 and onNoticeAction 0x1c00.
     */
    public static final void MainScreenContent(final SelectLoginViewModel.ScreenState screenState, final Callback0 onFirstLink, final Callback0 onSecondLink, final Callback0 onNoticeAction, UiComposer parentComposer, final int changed) {
        int dirty = changed;
        UiComposer composer = parentComposer.startRestartGroup(-1141680273);
        // Each slot the caller left at 0 is filled by a comparison, screenState with changed and
        // the callbacks with changedInstance; slots the caller already set are kept.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(screenState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onFirstLink) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onSecondLink) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onNoticeAction) ? 2048 : 1024;
        }
        // Skips only when all four slots read unchanged, 2 + 16 + 128 + 1024 = 1170, and the
        // lowest bit is clear; 0x16db masks exactly the bits those tests read.
        if ((dirty & 0x16db) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1141680273, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.MainScreenContent (SelectLoginScreen.kt:230)");
            }
            androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
            androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.d.f(companion, 0.0F, 1, null);
            // The column's measure policy is built from the top arrangement and the column
            // alignment, and is set on the node just below.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.columnAlignment(), composer, 0);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer, 0);
            LocalValueMap localMap = composer.currentLocalMap();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer, fillModifier);
            UiNode.Helpers nodeHelpers = UiNode.HELPERS;
            Callback0 nodeFactory = nodeHelpers.constructor();
            // Node emission: the applier must be a NodeApplier or invalidApplier is called. A node
            // is created while inserting and the current one reused otherwise, and endNode must
            // close it after all children.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ComposeNodes.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The updater sets measure policy, local map, key hash and modifier on the node; the
            // key hash is written only while inserting or when it differs from the remembered
            // value.
            UiComposer updater = ComposerUpdater.updater(composer);
            ComposerUpdater.set(updater, columnPolicy, nodeHelpers.setMeasurePolicy());
            ComposerUpdater.set(updater, localMap, nodeHelpers.setLocalMap());
            Callback2 setKeyHash = nodeHelpers.setKeyHash();
            if (updater.isInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposerUpdater.set(updater, materialized, nodeHelpers.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Title and subtitle both pass through stringWithPlaceholders; medium and then large
            // theme spacing separate them from the image.
            String title = SubstitutePlaceholdersKt.stringWithPlaceholders(StringIds2.mainTitle, composer, 0);
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int themeChanged = TvThemeAccessor.DEFAULT_CHANGED;
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(composer, themeChanged).titleStyle(), composer,
                    0, 0, 65534);
            SpacerComposables.spacer(androidx.compose.foundation.layout.d.i(companion, theme.spacing(composer, themeChanged).medium()), composer, 0);
            TextComposables.text(SubstitutePlaceholdersKt.stringWithPlaceholders(StringIds2.mainSubtitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.typography(composer, themeChanged).bodyStyle(), composer, 0, 0, 65534);
            SpacerComposables.spacer(androidx.compose.foundation.layout.d.i(companion, theme.spacing(composer, themeChanged).large()), composer, 0);
            // Only the header image gets the modifier from ColumnWeights.weight with weight 1.0;
            // every other child uses its own modifier.
            androidx.compose.ui.d weighted = ColumnWeights.weight(columnScope, companion, 1.0F, false, 2, null);
            TvImages.image(PainterResources.painterResource(ImageIds.headerImage, composer, 0), null, weighted, null, null, 0.0F, null, composer, 56, 120);
            // dirty & 0x3f0 keeps slots 1 and 2 (onFirstLink, onSecondLink), which sit at the same
            // positions in TermsDisclaimer, and clears slot 0 so the flag is compared there.
            // Defaults 8 sets bit 3, so the null modifier is replaced by the default.
            TermsDisclaimer(screenState.disclaimerFlag(), onFirstLink, onSecondLink, null, composer, dirty & 0x3f0, 8);
            SelectLoginViewModel.Status status = screenState.status();
            // Only PrimaryNotice and SecondaryNotice show a notice; both branches differ only in
            // the format string, and every other status emits nothing here.
            if (status instanceof SelectLoginViewModel.Status.PrimaryNotice) {
                composer.startReplaceGroup(-1581375321);
                StringFormats formats = StringFormats.INSTANCE;
                // String.format fills the resource's format with the status value as its only
                // argument, for example a format "X %s" and value 5 give "X 5"; Arrays.copyOf
                // passes a one-element copy as the varargs array.
                String message = String.format(StringResources3.stringResource(StringIds2.primaryNoticeFormat, composer, 0), Arrays.copyOf(new Object[]{((SelectLoginViewModel.Status.PrimaryNotice) screenState.status()).value()}, 1));
                Checks.checkNotNullExpressionValue(message, "format(...)");
                // dirty >> 9 & 0xe moves onNoticeAction's slot (0x1c00) down to slot 0, the
                // notice's first parameter; the final 4 sets bit 2, the position given as null.
                TvNotices.notice(onNoticeAction, message, null, composer, dirty >> 9 & 0xe, 4);
                composer.endReplaceGroup();
            } else if (status instanceof SelectLoginViewModel.Status.SecondaryNotice) {
                composer.startReplaceGroup(-1580977467);
                StringFormats formats = StringFormats.INSTANCE;
                String message = String.format(StringResources3.stringResource(StringIds2.secondaryNoticeFormat, composer, 0), Arrays.copyOf(new Object[]{((SelectLoginViewModel.Status.SecondaryNotice) screenState.status()).value()}, 1));
                Checks.checkNotNullExpressionValue(message, "format(...)");
                TvNotices.notice(onNoticeAction, message, null, composer, dirty >> 9 & 0xe, 4);
                composer.endReplaceGroup();
            } else {
                // Any other status opens and closes an empty group, so each branch of the status
                // check keeps a group of its own.
                composer.startReplaceGroup(-1580609590);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        // Installs a Restart that calls MainScreenContent again through its bridge with the four
        // captured arguments and the lowest bit set.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int restartChanged) {
                    SelectLoginScreenKt.accessMainScreenContent(screenState, onFirstLink, onSecondLink, onNoticeAction, restartComposer, UpdateChanged.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Disclaimer text chosen by disclaimerFlag, then a flow row with two links calling onFirstLink
     * and onSecondLink. The defaults argument marks omitted parameters, bit n for parameter n;
     * only an omitted modifier (bit 3) gets a replacement value.
     */
    public static final void TermsDisclaimer(final boolean disclaimerFlag, final Callback0 onFirstLink, final Callback0 onSecondLink, androidx.compose.ui.d modifier, UiComposer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        UiComposer composer = parentComposer.startRestartGroup(126382330);
        // An omitted parameter gets 6 in its slot, for example 0x30 for slot 1 and 0xc00 for slot
        // 3, and is then never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changedFlag(disclaimerFlag) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onFirstLink) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onSecondLink) ? 256 : 128;
        }
        // When the modifier is omitted, the default is assigned only in the non-skipping branch,
        // so a skipped call keeps the argument as given.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Same four-slot skip test as in MainScreenContent: 1170 means every slot unchanged and
        // the lowest bit clear.
        if ((dirty & 0x16db) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a_5;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(126382330, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.EsetTermsDisclaimer (SelectLoginScreen.kt:289)");
            }
            // The column's modifier is FocusableKt.a applied to the resolved modifier, before
            // materialization for this node.
            androidx.compose.ui.d focusable = FocusableKt.a(currentModifier);
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.columnAlignment(), composer, 0);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer, 0);
            LocalValueMap localMap = composer.currentLocalMap();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer, focusable);
            UiNode.Helpers nodeHelpers = UiNode.HELPERS;
            Callback0 nodeFactory = nodeHelpers.constructor();
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ComposeNodes.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiComposer updater = ComposerUpdater.updater(composer);
            ComposerUpdater.set(updater, columnPolicy, nodeHelpers.setMeasurePolicy());
            ComposerUpdater.set(updater, localMap, nodeHelpers.setLocalMap());
            Callback2 setKeyHash = nodeHelpers.setKeyHash();
            if (updater.isInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposerUpdater.set(updater, materialized, nodeHelpers.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // disclaimerFlag picks one of two disclaimer strings; both pass through
            // stringWithPlaceholders and use the theme's body style.
            String disclaimer = SubstitutePlaceholdersKt.stringWithPlaceholders(disclaimerFlag ? StringIds2.disclaimerOn : StringIds2.disclaimerOff, composer, 0);
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int themeChanged = TvThemeAccessor.DEFAULT_CHANGED;
            TypeStyle bodyStyle = theme.typography(composer, themeChanged).bodyStyle();
            TextComposables.text(disclaimer, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            SpacerComposables.spacer(androidx.compose.foundation.layout.d.i(androidx.compose.ui.d.a_5, theme.spacing(composer, themeChanged).medium()), composer, 0);
            // Row content: the first link, a small spacer from d.r, then the second link, each
            // TvTextLink receiving its callback unchanged; swapping the calls swaps the links'
            // order in the row.
            final class TermsLinks extends LambdaBase implements Callback3 {
                public TermsLinks() {
                    super(3);
                }

                public final void content(FlowRowArea $this$FlowRow, UiComposer rowComposer, int rowChanged) {
                    Checks.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                    if ((rowChanged & 0x51) == 16 && rowComposer.isSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart(684637333, rowChanged, -1, "com.quanorix.feature.esetaccount.ui.tv.view.EsetTermsDisclaimer.<anonymous>.<anonymous> (SelectLoginScreen.kt:303)");
                        }
                        TvTextLinkKt.TvTextLink(StringResources3.stringResource(StringIds2.firstTermsLink, rowComposer, 0), null, onFirstLink, rowComposer, 0, 2);
                        SpacerComposables.spacer(androidx.compose.foundation.layout.d.r(androidx.compose.ui.d.a_5, TvThemeAccessor.INSTANCE.spacing(rowComposer, TvThemeAccessor.DEFAULT_CHANGED).small()), rowComposer, 0);
                        TvTextLinkKt.TvTextLink(StringResources3.stringResource(StringIds2.secondTermsLink, rowComposer, 0), null, onSecondLink, rowComposer, 0, 2);
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    content((FlowRowArea) receiver, (UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            // The row content is remembered under the same key its trace call uses; the row itself
            // takes its other settings from defaults.
            FlowRows.flowRow(null, null, null, 0, 0, null, ComposableLambdas.rememberComposableLambda(684637333, true, new TermsLinks(), composer, 54), composer, 1572864, 63);
            composer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the modifier as resolved so far, the given one if this call skipped and the
            // default if the body ran; the rerun also receives defaults and resolves it the same
            // way.
            final androidx.compose.ui.d restartModifier = currentModifier;
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int restartChanged) {
                    SelectLoginScreenKt.accessTermsDisclaimer(disclaimerFlag, onFirstLink, onSecondLink, restartModifier, restartComposer, UpdateChanged.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Menu slot: while the status is Loading only a filler is shown; otherwise a titled column
     * holds the three login buttons and, when extraActionVisible is set, a separator and an extra
     * action button. Five flag slots run from screenState at 0xe to onExtraAction at 0xe000.
     */
    public static final void MenuContent(final SelectLoginViewModel.ScreenState screenState, final Callback0 onFirstLogin, final Callback0 onThirdLogin, final Callback0 onSecondLogin, final Callback0 onExtraAction, UiComposer parentComposer, final int changed) {
        int dirty = changed;
        UiComposer composer = parentComposer.startRestartGroup(246147069);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(screenState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onFirstLogin) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onThirdLogin) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onSecondLogin) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onExtraAction) ? 16384 : 8192;
        }
        // Skips only when all five slots read unchanged, 2 + 16 + 128 + 1024 + 8192 = 9362, and
        // the lowest bit is clear.
        if ((0xb6db & dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(246147069, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.MenuContent (SelectLoginScreen.kt:181)");
            }
            // Computed before the branch; the Loading branch does not use it, and in the other
            // branch one value enables or disables every button alike.
            boolean actionable = isActionable(screenState.status());
            // While loading, the filler is the only child, so no title, login button or extra
            // button is emitted at all.
            if (screenState.status() instanceof SelectLoginViewModel.Status.Loading) {
                composer.startReplaceGroup(-503753434);
                FillerComposables.filler(androidx.compose.foundation.layout.d.f(androidx.compose.ui.d.a_5, 0.0F, 1, null), composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1563612955);
                androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
                androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.d.f(companion, 0.0F, 1, null);
                Arrangements arrangements = Arrangements.INSTANCE;
                TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                int themeChanged = TvThemeAccessor.DEFAULT_CHANGED;
                float largeSpace = theme.spacing(composer, themeChanged).large();
                Alignments.Values alignments = Alignments.INSTANCE;
                // The column spaces its children by the theme's large spacing, aligned by
                // spacingAlignment, and uses the column alignment across.
                LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangements.spacedByAligned(largeSpace, alignments.spacingAlignment()), alignments.columnAlignment(), composer, 0);
                int keyHash = ComposeNodes.currentCompositeKeyHash(composer, 0);
                LocalValueMap localMap = composer.currentLocalMap();
                androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer, fillModifier);
                UiNode.Helpers nodeHelpers = UiNode.HELPERS;
                Callback0 nodeFactory = nodeHelpers.constructor();
                if (!(composer.getApplier() instanceof NodeApplier)) {
                    ComposeNodes.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiComposer updater = ComposerUpdater.updater(composer);
                ComposerUpdater.set(updater, columnPolicy, nodeHelpers.setMeasurePolicy());
                ComposerUpdater.set(updater, localMap, nodeHelpers.setLocalMap());
                Callback2 setKeyHash = nodeHelpers.setKeyHash();
                if (updater.isInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                ComposerUpdater.set(updater, materialized, nodeHelpers.setModifier());
                ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                androidx.compose.ui.d widthModifier = androidx.compose.foundation.layout.d.h(companion, 0.0F, 1, null);
                String menuTitle = StringResources3.stringResource(IconIds.menuTitle, composer, 0);
                TypeStyle headingStyle = theme.typography(composer, themeChanged).headingStyle();
                // Menu title, centered with the width modifier from d.h and the theme's heading
                // style.
                TextComposables.text(menuTitle, widthModifier, 0L, 0L, null, null, null, 0L, null, TextAlignments.of(TextAlignments.VALUES.centered()), 0L, 0, false, 0, 0, null, headingStyle, composer,
                        48, 0, 65020);
                // dirty & 0x1ff0 keeps slots 1 to 3 (onFirstLogin, onThirdLogin, onSecondLogin),
                // which LoginButtons takes at the same positions, and clears slot 0 because
                // LoginButtons' first argument is actionable, not screenState.
                LoginButtons(actionable, onFirstLogin, onThirdLogin, onSecondLogin, composer, dirty & 0x1ff0);
                composer.startReplaceGroup(1238882262);
                // The separator and extra action button appear only when extraActionVisible is
                // set, inside a group of their own so toggling them leaves the buttons above in
                // their slots.
                if (screenState.extraActionVisible()) {
                    TextFieldLabels.label(StringResources3.stringResource(IconIds.separatorText, composer, 0), null, 0.0F, 0L, composer, 0, 14);
                    // The extra action button is the only button here given
                    // FocusPropertiesBlocker's focus properties.
                    androidx.compose.ui.d focusModifier = androidx.compose.ui.focus.j.a(companion, FocusPropertiesBlocker.INSTANCE);
                    // dirty >> 9 & 0x70 moves onExtraAction's slot (0xe000) to slot 1, where
                    // TvButton takes onExtraAction as its second argument; the button follows the
                    // same actionable value as the login buttons.
                    TvButtonKt.TvButton(StringResources3.stringResource(StringIds2.extraActionLabel, composer, 0), onExtraAction, focusModifier, 0, actionable, null, null, null, null, composer, dirty >> 9 & 0x70, 488);
                }
                composer.endReplaceGroup();
                // endNode closes the column before the else group ends; the closes must mirror the
                // order of the opens.
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Installs a Restart that calls MenuContent again through its bridge with the five
            // captured arguments and the lowest bit set.
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int restartChanged) {
                    SelectLoginScreenKt.accessMenuContent(screenState, onFirstLogin, onThirdLogin, onSecondLogin, onExtraAction, restartComposer, UpdateChanged.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Column of three SocialLoginButtons spaced by the theme's medium spacing, shown as first,
     * second and third even though the parameters list onThirdLogin before onSecondLogin. All
     * three share enabled.
     */
    public static final void LoginButtons(final boolean enabled, final Callback0 onFirstLogin, final Callback0 onThirdLogin, final Callback0 onSecondLogin, UiComposer parentComposer, final int changed) {
        int dirty = changed;
        UiComposer composer = parentComposer.startRestartGroup(-1077759804);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedFlag(enabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onFirstLogin) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onThirdLogin) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onSecondLogin) ? 2048 : 1024;
        }
        // Same four-slot skip test, 1170, with enabled compared through changedFlag.
        if ((dirty & 0x16db) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1077759804, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.LoginButtons (SelectLoginScreen.kt:322)");
            }
            Arrangements arrangements = Arrangements.INSTANCE;
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int themeChanged = TvThemeAccessor.DEFAULT_CHANGED;
            Arrangements.Spaced spacing = arrangements.spacedBy(theme.spacing(composer, themeChanged).medium());
            androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.INSTANCE.columnAlignment(), composer, 0);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer, 0);
            LocalValueMap localMap = composer.currentLocalMap();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.e(composer, companion);
            UiNode.Helpers nodeHelpers = UiNode.HELPERS;
            Callback0 nodeFactory = nodeHelpers.constructor();
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ComposeNodes.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiComposer updater = ComposerUpdater.updater(composer);
            ComposerUpdater.set(updater, columnPolicy, nodeHelpers.setMeasurePolicy());
            ComposerUpdater.set(updater, localMap, nodeHelpers.setLocalMap());
            Callback2 setKeyHash = nodeHelpers.setKeyHash();
            if (updater.isInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposerUpdater.set(updater, materialized, nodeHelpers.setModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            String firstLabel = StringResources3.stringResource(StringIds2.firstLoginLabel, composer, 0);
            ImagePainter firstIcon = PainterResources.painterResource(LoginIcons.firstLogin, composer, 0);
            // enabledBits is slot 0, passed to every button as its own enabled slot; firstBits
            // adds a fixed flag that the first and third buttons share.
            int enabledBits = dirty & 0xe;
            int firstBits = enabledBits | 0x1000;
            // dirty & 0x70 passes onFirstLogin's slot to the button's onClick slot unchanged.
            // Defaults 48 = 0x10 + 0x20, so both tints fall back to null.
            SocialLoginButton(enabled, onFirstLogin, firstLabel, firstIcon, null, null, composer, firstBits | dirty & 0x70, 48);
            String secondLabel = StringResources3.stringResource(StringIds2.secondLoginLabel, composer, 0);
            AnimatedPainter secondIcon = VectorPainterUtils.rememberPainter(ZonedTime.vector(ColorIds.INSTANCE), composer, 0);
            TintFilter.Factory tintFactory = TintFilter.FACTORY;
            // dirty >> 6 & 0x70 moves onSecondLogin's slot (0x380 << 3) down to slot 1. Defaults 0
            // keeps both tints, taken from the theme's iconTint and focusedIconTint.
            SocialLoginButton(enabled, onSecondLogin, secondLabel, secondIcon, TintFilter.Factory.tint(tintFactory, theme.colors(composer, themeChanged).iconTint(), 0, 2, null),
                    TintFilter.Factory.tint(tintFactory, theme.colors(composer, themeChanged).focusedIconTint(), 0, 2, null), composer, enabledBits | dirty >> 6 & 0x70 | AnimatedPainter.DEFAULT_COUNT << 9, 0);
            // dirty >> 3 & 0x70 moves onThirdLogin's slot (0x380) down to slot 1. Defaults 16 =
            // 0x10 nulls only the idle tint, so this icon gets a tint only while focused.
            SocialLoginButton(enabled, onThirdLogin, StringResources3.stringResource(StringIds2.thirdLoginLabel, composer, 0), PainterResources.painterResource(LoginIcons.thirdLogin, composer, 0), null,
                    TintFilter.Factory.tint(tintFactory, theme.colors(composer, themeChanged).focusedIconTint(), 0, 2, null), composer, firstBits | dirty >> 3 & 0x70, 16);
            // Closes the column after the third button; endNode pairs with the startReusableNode
            // above.
            composer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int restartChanged) {
                    SelectLoginScreenKt.accessLoginButtons(enabled, onFirstLogin, onThirdLogin, onSecondLogin, restartComposer, UpdateChanged.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * One login button: an icon and a centered label in a box inside TvButtons.button. There is no
     * skip test, so the body runs on every call. Defaults bit 0x10 nulls tint and 0x20 nulls
     * focusedTint, whatever was passed.
     */
    public static final void SocialLoginButton(final boolean enabled, final Callback0 onClick, final String label, final ImagePainter icon, TintFilter tint, TintFilter focusedTint, UiComposer parentComposer, final int changed, final int defaults) {
        UiComposer composer = parentComposer.startRestartGroup(453108640);
        TintFilter resolvedTint = (defaults & 0x10) != 0 ? null : tint;
        TintFilter resolvedFocusedTint = (defaults & 0x20) != 0 ? null : focusedTint;
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(453108640, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.SocialLoginButton (SelectLoginScreen.kt:364)");
        }
        composer.startReplaceGroup(1537085427);
        Object cachedState = composer.rememberedValue();
        UiComposer.Defaults composerDefaults = UiComposer.DEFAULTS;
        // The focused flag is created once, starting at false, and never rebuilt, so it survives
        // every later pass of this button.
        if (cachedState == composerDefaults.empty()) {
            cachedState = StateFactories.mutableStateOf(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(cachedState);
        }
        // Tracks whether the button currently holds focus.
        final BooleanState focused = (BooleanState) cachedState;
        composer.endReplaceGroup();
        androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
        composer.startReplaceGroup(1537089289);
        // Decides whether enabled changed. Slot 0 at 0 gives 0 ^ 6 = 6 > 4, so changedFlag is
        // asked; 4 gives (4 & 6) == 4, so it rebuilds; 2 and 6 give neither, so the stored gate is
        // kept.
        boolean enabledChanged = (changed & 0xe ^ 6) > 4 && composer.changedFlag(enabled) || (changed & 6) == 4;
        Object cachedProperties = composer.rememberedValue();
        if (enabledChanged || cachedProperties == composerDefaults.empty()) {
            // Focus gate built from enabled; it is rebuilt when enabled changes, because a stored
            // gate keeps the enabled value it captured.
            final class FocusGate extends LambdaBase implements Callback1 {
                public FocusGate() {
                    super(1);
                }

                /**
                 * Hands enabled to the focus properties receiver through l; nothing else on the
                 * receiver is set.
                 */
                public final void apply(androidx.compose.ui.focus.h $this$focusProperties) {
                    Checks.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                    $this$focusProperties.l(enabled);
                }

                @Override
                public Object invoke(Object receiver) {
                    apply((androidx.compose.ui.focus.h) receiver);
                    return UnitValue.INSTANCE;
                }
            }
            cachedProperties = new FocusGate();
            composer.updateRememberedValue(cachedProperties);
        }
        Callback1 focusProperties = (Callback1) cachedProperties;
        composer.endReplaceGroup();
        androidx.compose.ui.d focusModifier = androidx.compose.ui.focus.j.a(companion, focusProperties);
        composer.startReplaceGroup(1537091175);
        Object cachedFocusListener = composer.rememberedValue();
        // Stored once with no key: it only captures the focused flag, which is the same stored
        // object on every pass.
        if (cachedFocusListener == composerDefaults.empty()) {
            final class FocusTracker extends LambdaBase implements Callback1 {
                public FocusTracker() {
                    super(1);
                }

                /**
                 * Writes the current focus into the stored flag that ButtonContent reads to choose
                 * the icon tint.
                 */
                public final void onFocusChanged(FocusInfo focusState) {
                    Checks.checkNotNullParameter(focusState, "focusState");
                    SelectLoginScreenKt.accessSetFlag(focused, focusState.isFocused());
                }

                @Override
                public Object invoke(Object receiver) {
                    onFocusChanged((FocusInfo) receiver);
                    return UnitValue.INSTANCE;
                }
            }
            cachedFocusListener = new FocusTracker();
            composer.updateRememberedValue(cachedFocusListener);
        }
        Callback1 focusListener = (Callback1) cachedFocusListener;
        composer.endReplaceGroup();
        // The button's modifier chain starts from the focus gate, then the focus listener, then
        // c.h with Dims.dp(0).
        androidx.compose.ui.d buttonModifier = androidx.compose.foundation.layout.c.h(androidx.compose.ui.focus.b.a(focusModifier, focusListener),
                Dims.dp(0));
        // The shape comes from the theme's button shape through TvButtonDefaults.shape; the
        // remaining values are left to its defaults.
        ButtonShapeSpec shape = TvButtonDefaults.shape(TvButtonDefaults.INSTANCE, TvThemeAccessor.INSTANCE.shapes(composer, TvThemeAccessor.DEFAULT_CHANGED).buttonShape(), null, null, null, null, 30, null);
        InnerPadding padding = androidx.compose.foundation.layout.c.b(Dims.dp(12), Dims.dp(10));
        // Final copies of the resolved tints, needed by ButtonContent and Restart, which both
        // capture them.
        final TintFilter focusedIconTint = resolvedFocusedTint;
        final TintFilter iconTint = resolvedTint;
        // Button content: a box filling the width with a 20 dp icon at iconAlignment and the label
        // at labelAlignment, the icon's tint switching with the focused flag.
        final class ButtonContent extends LambdaBase implements Callback3 {
            public ButtonContent() {
                super(3);
            }

            public final void content(RowArea $this$Button, UiComposer contentComposer, int contentChanged) {
                Checks.checkNotNullParameter($this$Button, "$this$Button");
                if ((contentChanged & 0x51) == 16 && contentComposer.isSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-2110232176, contentChanged, -1, "com.quanorix.feature.esetaccount.ui.tv.view.SocialLoginButton.<anonymous> (SelectLoginScreen.kt:380)");
                    }
                    androidx.compose.ui.d.a_2 innerCompanion = androidx.compose.ui.d.a_5;
                    androidx.compose.ui.d boxModifier = androidx.compose.foundation.layout.d.h(innerCompanion, 0.0F, 1, null);
                    ImagePainter buttonIcon = icon;
                    String buttonLabel = label;
                    TintFilter activeTint = focusedIconTint;
                    TintFilter idleTint = iconTint;
                    BooleanState focusState = focused;
                    Alignments.Values alignments = Alignments.INSTANCE;
                    LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(alignments.boxAlignment(), false);
                    int keyHash = ComposeNodes.currentCompositeKeyHash(contentComposer, 0);
                    LocalValueMap localMap = contentComposer.currentLocalMap();
                    androidx.compose.ui.d materialized = androidx.compose.ui.c.e(contentComposer, boxModifier);
                    UiNode.Helpers nodeHelpers = UiNode.HELPERS;
                    Callback0 nodeFactory = nodeHelpers.constructor();
                    if (!(contentComposer.getApplier() instanceof NodeApplier)) {
                        ComposeNodes.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.isInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    UiComposer updater = ComposerUpdater.updater(contentComposer);
                    ComposerUpdater.set(updater, boxPolicy, nodeHelpers.setMeasurePolicy());
                    ComposerUpdater.set(updater, localMap, nodeHelpers.setLocalMap());
                    Callback2 setKeyHash = nodeHelpers.setKeyHash();
                    if (updater.isInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    ComposerUpdater.set(updater, materialized, nodeHelpers.setModifier());
                    BoxArea boxScope = androidx.compose.foundation.layout.a_2.a;
                    // The tint follows focus: activeTint while focused, idleTint otherwise. For
                    // the third button that is null when unfocused and the theme's focusedIconTint
                    // when focused.
                    TvImages.image(buttonIcon, buttonLabel, boxScope.align(androidx.compose.foundation.layout.d.o(innerCompanion, Dims.dp(20)), alignments.iconAlignment()), null,
                            ScaleModes.INSTANCE.fit(), 0.0F, SelectLoginScreenKt.accessGetFlag(focusState) ? activeTint : idleTint, contentComposer, 24584, 40);
                    int textAlign = TextAlignments.VALUES.centered();
                    TypeStyle buttonStyle = TvThemeAccessor.INSTANCE.typography(contentComposer, TvThemeAccessor.DEFAULT_CHANGED).buttonStyle();
                    // The label uses the centered text alignment and the theme's button style,
                    // placed with a 24 dp value through c.j.
                    TextComposables.text(buttonLabel, boxScope.align(androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.d.h(innerCompanion,
                            0.0F, 1, null), Dims.dp(24), 0.0F, 2, null), alignments.labelAlignment()), 0L, 0L, null, null, null, 0L, null,
                            TextAlignments.of(textAlign), 0L, 0, false, 0, 0, null, buttonStyle, contentComposer, 0, 0, 65020);
                    contentComposer.endNode();
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                content((RowArea) receiver, (UiComposer) composerArg, ((Number) changedArg).intValue());
                return UnitValue.INSTANCE;
            }
        }
        ComposableBlock buttonContent = ComposableLambdas.rememberComposableLambda(-2110232176, true, new ButtonContent(), composer, 54);
        // changed >> 3 & 0xe moves onClick's slot down to slot 0, the button's first parameter;
        // changed << 9 & 0x1c00 moves enabled's slot up to slot 3, where the button takes enabled
        // as its fourth argument.
        TvButtons.button(onClick, buttonModifier, null, enabled, null, null, shape, null, 0.0F, null, padding, null, buttonContent, composer, changed >> 3 & 0xe | changed << 9 & 0x1c00,
                390, 2996);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends LambdaBase implements Callback2 {
                public Restart() {
                    super(2);
                }

                public final void restart(UiComposer restartComposer, int restartChanged) {
                    // The rerun receives the resolved tints and the same defaults, so masked tints
                    // are nulled again and the button comes out the same.
                    SelectLoginScreenKt.accessSocialLoginButton(enabled, onClick, label, icon, iconTint, focusedIconTint, restartComposer, UpdateChanged.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Stores a new value in the focus flag; used by FocusTracker through accessSetFlag.
     */
    public static final void setFlag(BooleanState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    /**
     * Unboxes the stored Boolean; the flag only ever holds the initial false or values from
     * setFlag.
     */
    public static final boolean getFlag(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    // Bridges used by the nested lambdas and restart scopes.
    public static final void accessTermsDisclaimer(boolean disclaimerFlag, Callback0 onFirstLink, Callback0 onSecondLink, androidx.compose.ui.d modifier, UiComposer composer, int changed, int defaults) {
        // Forwards to TermsDisclaimer unchanged; called from its Restart.
        TermsDisclaimer(disclaimerFlag, onFirstLink, onSecondLink, modifier, composer, changed, defaults);
    }

    public static final void accessLoginButtons(boolean enabled, Callback0 onFirstLogin, Callback0 onThirdLogin, Callback0 onSecondLogin, UiComposer composer, int changed) {
        LoginButtons(enabled, onFirstLogin, onThirdLogin, onSecondLogin, composer, changed);
    }

    public static final void accessMainScreenContent(SelectLoginViewModel.ScreenState screenState, Callback0 onFirstLink, Callback0 onSecondLink, Callback0 onNoticeAction, UiComposer composer, int changed) {
        MainScreenContent(screenState, onFirstLink, onSecondLink, onNoticeAction, composer, changed);
    }

    public static final void accessMenuContent(SelectLoginViewModel.ScreenState screenState, Callback0 onFirstLogin, Callback0 onThirdLogin, Callback0 onSecondLogin, Callback0 onExtraAction, UiComposer composer, int changed) {
        MenuContent(screenState, onFirstLogin, onThirdLogin, onSecondLogin, onExtraAction, composer, changed);
    }

    public static final void accessSelectLoginScreen(SelectLoginViewModel.ScreenState screenState, Callback1 onEvent, UiComposer composer, int changed) {
        // Forwards to SelectLoginScreen unchanged; called from its Restart.
        SelectLoginScreen(screenState, onEvent, composer, changed);
    }

    public static final void accessSocialLoginButton(boolean enabled, Callback0 onClick, String label, ImagePainter icon, TintFilter tint, TintFilter focusedTint, UiComposer composer, int changed, int defaults) {
        SocialLoginButton(enabled, onClick, label, icon, tint, focusedTint, composer, changed, defaults);
    }

    public static final void accessSetFlag(BooleanState booleanState, boolean value) {
        setFlag(booleanState, value);
    }

    public static final boolean accessGetFlag(BooleanState booleanState) {
        return getFlag(booleanState);
    }

    /**
     * Returns false for Loading, Busy and Pending, and true for every other status, including
     * Failed and both notices; a null status also gives true.
     */
    public static final boolean isActionable(SelectLoginViewModel.Status status) {
        return !((status instanceof SelectLoginViewModel.Status.Loading) || (status instanceof SelectLoginViewModel.Status.Busy) || (status instanceof SelectLoginViewModel.Status.Pending));
    }
}
