/*
 * Builds the subscription-activation review screen from composable functions run by a composer.
 * The route collects the view model's state flow with lifecycle awareness and passes the screen
 * the current state plus five callbacks that forward to view-model methods. The screen works out
 * which inputs changed to decide whether it can skip. It keeps a remembered flag for a
 * logout-confirmation dialog, builds the cards through getCardStates and shows an error popup
 * while the state is an ErrorState. Both entry points register a restart lambda, so the composer
 * can run them again with the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class ReviewSubscriptionActivationKt {
    /**
     * A fixed ActivationData built from literal values when the class loads.
     */
    public static final ActivationViewModel.ActivationData defaultState = new ActivationViewModel.ActivationData(TextValue.create("test@vendor.example"), LicenseKey.create("asd4-asd5asd-sd4"), "Acme Smart TV Security Premium", "LG TV", false, null);

    /**
     * startRestartGroup and endRestartGroup must pair on every run; trace start and end are
     * emitted only while tracing is in progress.
     */
    public static final void ReviewSubscriptionActivationRoute(final ActivationViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer startedComposer = composer.startRestartGroup(625150001);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(625150001, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.ReviewSubscriptionActivationRoute (ReviewSubscriptionActivationScreen.kt:63)");
        }
        // Each local reference class binds one no-argument view-model method to viewModel, so the
        // screen can call it without seeing the view model. invoke returns Unit, as the callback
        // type expects.
        final class ActivateReference extends FunctionReference implements Callback0 {
            public ActivateReference(Object receiver) {
                super(0, receiver, ActivationViewModel.class, "activate", "activate()V", 0);
            }

            public final void invokeTarget() {
                ((ActivationViewModel) this.receiver).activate();
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }
        }
        final class LogOutReference extends FunctionReference implements Callback0 {
            public LogOutReference(Object receiver) {
                super(0, receiver, ActivationViewModel.class, "logOut", "logOut()V", 0);
            }

            public final void invokeTarget() {
                ((ActivationViewModel) this.receiver).logOut();
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }
        }
        final class ProtectionSelectReference extends FunctionReference implements Callback0 {
            public ProtectionSelectReference(Object receiver) {
                super(0, receiver, ActivationViewModel.class, "onProtectionSelect", "onProtectionSelect()V", 0);
            }

            public final void invokeTarget() {
                ((ActivationViewModel) this.receiver).onProtectionSelect();
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }
        }
        final class DismissErrorReference extends FunctionReference implements Callback0 {
            public DismissErrorReference(Object receiver) {
                super(0, receiver, ActivationViewModel.class, "dismissError", "dismissError()V", 0);
            }

            public final void invokeTarget() {
                ((ActivationViewModel) this.receiver).dismissError();
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }
        }
        final class RetryLastActionReference extends FunctionReference implements Callback0 {
            public RetryLastActionReference(Object receiver) {
                super(0, receiver, ActivationViewModel.class, "retryLastAction", "retryLastAction()V", 0);
            }

            public final void invokeTarget() {
                ((ActivationViewModel) this.receiver).retryLastAction();
            }

            @Override
            public Object invoke() {
                invokeTarget();
                return Unit.INSTANCE;
            }
        }
        // The state is read through stateFromDelegate on each run, so a new emission from the flow
        // gives this function the latest ActivationState.
        ReviewSubscriptionActivationScreen(stateFromDelegate(FlowStates.collectAsStateWithLifecycle(viewModel.getStateFlow(), null, null, null, startedComposer, 8, 7)), new ActivateReference(viewModel), new LogOutReference(viewModel), new ProtectionSelectReference(viewModel), new DismissErrorReference(viewModel), new RetryLastActionReference(viewModel), startedComposer, 0);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        // When a scope is returned, the lambda lets the composer restart only this function with
        // the same viewModel and with changed having bit 0 set, passed through
        // ChangedFlags.update.
        ScopeUpdate scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RouteRecomposition extends FunctionBase implements Function2 {
                public RouteRecomposition() {
                    super(2);
                }

                public final void run(Composer nextComposer, int ignored) {
                    ReviewSubscriptionActivationKt.ReviewSubscriptionActivationRoute(viewModel, nextComposer, ChangedFlags.update(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    run((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RouteRecomposition());
        }
    }

    /**
     * Casts the State's value to ActivationState; any other type throws ClassCastException.
     */
    public static final ActivationViewModel.ActivationState stateFromDelegate(State state) {
        return (ActivationViewModel.ActivationState) state.getValue();
    }

    public static final void ReviewSubscriptionActivationScreen(final ActivationViewModel.ActivationState state, final Callback0 activate, final Callback0 logOut, final Callback0 onProtectionSelect, final Callback0 dismissError, final Callback0 retry, Composer composer, final int changed) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-20686202);
        // Each parameter owns a 3-bit field in changed: state has bits 1–3 (mask 14), activate
        // bits 4–6 (112), and so on. If the caller left a field at zero, the composer compares the
        // argument with the last one and writes 4 (different) or 2 (same) into that field of
        // dirty.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changedInstance(activate) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changedInstance(logOut) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.changedInstance(onProtectionSelect) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startedComposer.changedInstance(dismissError) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startedComposer.changedInstance(retry) ? 131072 : 65536;
        }
        // The body is skipped only when every field reads 2 (2+16+128+1024+8192+65536 = 74898),
        // bit 0 is clear and the composer is skipping; otherwise the UI is emitted again.
        if ((374491 & dirty) != 74898 || !startedComposer.getSkipping()) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-20686202, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.ReviewSubscriptionActivationScreen (ReviewSubscriptionActivationScreen.kt:86)");
            }
            // The flag starts false and is remembered, so it survives recompositions; it is the
            // only state that opens or closes the dialog.
            startedComposer.startReplaceGroup(-1826906922);
            Object remembered = startedComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = ComposeStateKt.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                startedComposer.updateRememberedValue(remembered);
            }
            final MutableState mutableState = (MutableState) remembered;
            startedComposer.endReplaceGroup();
            // This replace group wraps the conditional dialog, so the remembered values inside it
            // are added or dropped together when the condition flips.
            startedComposer.startReplaceGroup(-1826905422);
            // The dialog shows while the flag is true but is hidden during ProgressState, even if
            // the flag stays set.
            if (getFlag(mutableState) && !(state instanceof ActivationViewModel.ActivationState.ProgressState)) {
                startedComposer.startReplaceGroup(-1826901834);
                // The dismiss callback only clears the flag and captures nothing that changes, so
                // one instance is kept for the life of this slot.
                Object rememberedDismiss = startedComposer.rememberedValue();
                if (rememberedDismiss == companion.getEmpty()) {
                    final class DismissLogoutDialog extends FunctionBase implements Callback0 {
                        public DismissLogoutDialog() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            ReviewSubscriptionActivationKt.updateFlag(mutableState, false);
                        }
                    }
                    rememberedDismiss = new DismissLogoutDialog();
                    startedComposer.updateRememberedValue(rememberedDismiss);
                }
                Callback0 dismissDialog = (Callback0) rememberedDismiss;
                startedComposer.endReplaceGroup();
                startedComposer.startReplaceGroup(-1826899859);
                // A value of 256 means logOut was found to be different, so ConfirmLogout, which
                // captures logOut, is rebuilt instead of reusing one that holds an old callback.
                boolean logOutChanged = (dirty & 896) == 256;
                Object rememberedConfirm = startedComposer.rememberedValue();
                if (logOutChanged || rememberedConfirm == companion.getEmpty()) {
                    final class ConfirmLogout extends FunctionBase implements Callback0 {
                        public ConfirmLogout() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            ReviewSubscriptionActivationKt.updateFlag(mutableState, false);
                            logOut.invoke();
                        }
                    }
                    rememberedConfirm = new ConfirmLogout();
                    startedComposer.updateRememberedValue(rememberedConfirm);
                }
                Callback0 confirmLogout = (Callback0) rememberedConfirm;
                startedComposer.endReplaceGroup();
                LogoutConfirmationDialogKt.showLogoutConfirmation(dismissDialog, confirmLogout, startedComposer, 6);
            }
            startedComposer.endReplaceGroup();
            ActivationViewModel.ActivationData data = state.getActivationData();
            startedComposer.startReplaceGroup(-1826891051);
            // ShowLogoutDialog goes to getCardStates as onLogout, so the account card opens the
            // confirmation dialog instead of logging out directly.
            Object rememberedShow = startedComposer.rememberedValue();
            if (rememberedShow == companion.getEmpty()) {
                final class ShowLogoutDialog extends FunctionBase implements Callback0 {
                    public ShowLogoutDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        ReviewSubscriptionActivationKt.updateFlag(mutableState, true);
                    }
                }
                rememberedShow = new ShowLogoutDialog();
                startedComposer.updateRememberedValue(rememberedShow);
            }
            Callback0 showDialog = (Callback0) rememberedShow;
            startedComposer.endReplaceGroup();
            // The flags are moved into the callee's fields. (dirty >> 3) & 896 moves
            // onProtectionSelect from bits 10–12 to bits 7–9, getCardStates' third parameter.
            // (dirty << 6) & 7168 moves activate from bits 4–6 to bits 10–12, the fourth parameter
            // here.
            ReviewActivationComponentKt.ReviewActivationComponent(getCardStates(data, showDialog, onProtectionSelect, startedComposer, ((dirty >> 3) & 896) | 48), state instanceof ActivationViewModel.ActivationState.ProgressState, state instanceof ActivationViewModel.ActivationState.ReadyState, activate, startedComposer, (dirty << 6) & 7168);
            if (state instanceof ActivationViewModel.ActivationState.ErrorState) {
                // (dirty >> 9) & 112 moves dismissError from bits 13–15 to bits 4–6, and (dirty >>
                // 6) & 7168 moves retry from bits 16–18 to bits 10–12, matching their places in
                // showErrorPopup.
                ErrorPopupKt.showErrorPopup(((ActivationViewModel.ActivationState.ErrorState) state).getErrorMessage(), dismissError, null, retry, null, startedComposer, PopupError.stableFlags | ((dirty >> 9) & 112) | ((dirty >> 6) & 7168), 20);
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        } else {
            // When skipped, the output from the last run is kept as it was.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class ScreenRecomposition extends FunctionBase implements Function2 {
                public ScreenRecomposition() {
                    super(2);
                }

                public final void run(Composer nextComposer, int ignored) {
                    // Restarts go through restartScreen with the captured arguments and with
                    // changed having bit 0 set.
                    ReviewSubscriptionActivationKt.restartScreen(state, activate, logOut, onProtectionSelect, dismissError, retry, nextComposer, ChangedFlags.update(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    run((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ScreenRecomposition());
        }
    }

    public static final boolean getFlag(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void setFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final void restartScreen(ActivationViewModel.ActivationState state, Callback0 activate, Callback0 logOut, Callback0 onProtectionSelect, Callback0 dismissError, Callback0 retry, Composer composer, int changed) {
        ReviewSubscriptionActivationScreen(state, activate, logOut, onProtectionSelect, dismissError, retry, composer, changed);
    }

    public static final void updateFlag(MutableState mutableState, boolean z) {
        setFlag(mutableState, z);
    }

    /**
     * Builds cards in a fixed order: the account card if present, then the license card, then the
     * device card.
     */
    public static final LicenseItemList getCardStates(ActivationViewModel.ActivationData activationData, Callback0 onLogout, Callback0 onProtectionSelect, Composer composer, int changed) {
        composer.startReplaceGroup(-805608000);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-805608000, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.getCardStates (ReviewSubscriptionActivationScreen.kt:125)");
        }
        List cards = ListBuilders.create();
        String account = activationData.getActivationData();
        // The account card is added only when account data exists; its text comes from
        // TextValue.wrap, and its action is the onLogout callback.
        if (account != null) {
            String text = TextValue.wrap(account).getDisplayText();
            cards.add(new ActivationCard.AccountCard(text, onLogout));
        }
        String name = activationData.getLicenseName();
        // This group wraps the conditional string lookup, which is a composable call made only
        // when no license name is set.
        composer.startReplaceGroup(-1768859530);
        if (name == null) {
            name = SubstitutePlaceholdersKt.substitutePlaceholdersById(StringIds2.default_license_name, composer, 0);
        }
        composer.endReplaceGroup();
        // When subscription change is not allowed, the license card gets null instead of
        // onProtectionSelect.
        cards.add(new ActivationCard.LicenseCard(name, null, activationData.getAllowSubscriptionChange() ? onProtectionSelect : null, 2, null));
        cards.add(new ActivationCard.DeviceCard(activationData.getDeviceName()));
        LicenseItemList licenseItemList = ResultWrapper.toItemList(ListBuilders.build(cards));
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        composer.endReplaceGroup();
        return licenseItemList;
    }
}
