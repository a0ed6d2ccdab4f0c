/*
 * Builds the file-permission step of a wizard-style onboarding screen with Jetpack Compose and
 * connects it to a FilePermissionViewModel. FilePermissionRoute reads the view model's state,
 * turns view-model methods into remembered callbacks and passes the phase and permission list to
 * FilePermissionScreen. That screen places ScreenContent (a title, a body text and one
 * PermissionItem per permission) above either MenuContent's two buttons or a loading view. The
 * route also adds a confirmation dialog in the Initial phase, and in the Declined phase it opens
 * the system app-details settings and then calls onSettingsLaunched. Every composable here works
 * the same way: it derives per-parameter change bits, skips when nothing changed and the composer
 * allows it, and otherwise emits its UI. It then registers a restart lambda that calls it again
 * with the force bit set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and forwarders. The restart and content lambdas call back into it
 * by class name.
 */
public abstract class FilePermissionScreenKt {
    /**
     * Each invoke* method forwards its arguments unchanged to the matching composable. The restart
     * lambdas of LaunchSettings, ScreenContent, RuntimePermissionExplanations, PermissionItem and
     * MenuContent re-enter through them, and WizardTopContent and WizardBodyContent use them to
     * draw ScreenContent and MenuContent.
     */
    public static final void invokeLaunchSettings(Composer composer, int changed) {
        LaunchSettings(composer, changed);
    }

    public static final void invokeMenuContent(Function0 onFirstClick, Function0 onSecondClick, Modifier modifier, Composer composer, int changed, int defaultChanged) {
        MenuContent(onFirstClick, onSecondClick, modifier, composer, changed, defaultChanged);
    }

    public static final void invokePermissionItem(String title, String description, Composer composer, int changed) {
        PermissionItem(title, description, composer, changed);
    }

    public static final void invokeRuntimePermissionExplanations(ImmutableList permissions, Composer composer, int changed) {
        RuntimePermissionExplanations(permissions, composer, changed);
    }

    public static final void invokeScreenContent(ImmutableList permissions, Composer composer, int changed) {
        ScreenContent(permissions, composer, changed);
    }

    /**
     * The viewModel must be non-null and is the only input whose change is tracked. When a
     * different view model arrives, every remembered callback below is rebuilt for it.
     */
    public static final void FilePermissionRoute(FilePermissionViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(-871132180);
        int i;
        // The bits under mask 14 describe viewModel. When the caller left them zero, the composer
        // is asked and the answer is recorded as 4 (changed) or 2 (same). Example: changed = 0
        // with the same view model as last time gives i = 2.
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(viewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Skips only when viewModel reports "same" and no force bit is set. For example, i = 2
        // gives 2 & 11 = 2 and skips if the composer is skipping, while i = 4, or any value with
        // the lowest bit set, fails the test and runs the body.
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-871132180, i, -1, "com.quanorix.feature.onboarding.ui.tv.view.FilePermissionRoute (FilePermissionScreen.kt:60)");
            }
            // The permission launcher is composed with the same view model before the state is
            // read and before any screen UI is emitted, passing 0 as its change bits.
            PermissionLauncherUtil.PermissionLauncher(viewModel, startRestartGroup, 0);
            // readViewState reads this State's current value, and the route calls it four separate
            // times: for the phase, for the permissions and for the two phase checks. Each
            // comparison therefore sees the value current at that read.
            State state = FlowExtKt.b(viewModel.getUiState(), null, null, null, startRestartGroup, 8, 7);

            // Each callback lives in its own replace group with a fixed key, so its remembered
            // slot stays at the same position across recompositions.
            startRestartGroup.startReplaceGroup(833849342);
            int viewModelChanged = i & 14;
            Object remembered = startRestartGroup.rememberedValue();
            // A new function reference is created only on first composition, when the slot is
            // still Empty, or when viewModel was reported as changed (4); otherwise the stored
            // instance is reused. Reusing it keeps changedInstance in FilePermissionScreen
            // reporting "same", which lets that screen skip.
            if (viewModelChanged == 4 || remembered == Composer.Companion.getEmpty()) {
                final class RequestAllFilesAccessFunction extends FunctionReferenceImpl implements Function0 {
                    public RequestAllFilesAccessFunction(Object receiver) {
                        super(0, receiver, FilePermissionViewModel.class, "requestAllFilesAccess", "requestAllFilesAccess()V", 0);
                    }

                    public final void run() {
                        ((FilePermissionViewModel) this.receiver).requestAllFilesAccess();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new RequestAllFilesAccessFunction(viewModel);
                startRestartGroup.updateRememberedValue(remembered);
            }
            // onAllowedClick ends up calling viewModel.requestAllFilesAccess() and is wired to
            // MenuContent's first button.
            Function0 onAllowedClick = (Function0) remembered;
            startRestartGroup.endReplaceGroup();

            startRestartGroup.startReplaceGroup(833851229);
            Object remembered1 = startRestartGroup.rememberedValue();
            // Follows the same reuse rule, sharing viewModelChanged with the block above. This
            // reference calls onPermissionDeclined and drives MenuContent's second button.
            if (viewModelChanged == 4 || remembered1 == Composer.Companion.getEmpty()) {
                final class PermissionDeclinedFunction extends FunctionReferenceImpl implements Function0 {
                    public PermissionDeclinedFunction(Object receiver) {
                        super(0, receiver, FilePermissionViewModel.class, "onPermissionDeclined", "onPermissionDeclined()V", 0);
                    }

                    public final void run() {
                        ((FilePermissionViewModel) this.receiver).onPermissionDeclined();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                remembered1 = new PermissionDeclinedFunction(viewModel);
                startRestartGroup.updateRememberedValue(remembered1);
            }
            Function0 onDeclineClick = (Function0) remembered1;
            startRestartGroup.endReplaceGroup();

            // FilePermissionScreen is emitted before the dialog, so in the Initial phase the
            // dialog is composed after it. The flag 24576 marks the modifier's slot (bits 13 to
            // 15) as static, so only the callbacks, phase and permissions are compared.
            FilePermissionScreen(onAllowedClick, onDeclineClick, FilePermissionScreenKt.readViewState(state).getUiPhase(), ExtensionsKt.g(FilePermissionScreenKt.readViewState(state).getPermissions()), androidx.compose.foundation.layout.d.f(Modifier.Companion, 0.0f, 1, null), startRestartGroup, 24576, 0);

            // A replace group with a fixed key wraps the conditional dialog, so the groups after
            // it keep their positions whether or not the dialog is present.
            startRestartGroup.startReplaceGroup(833857625);
            // In the Initial phase the screen body shows LoadingContent, since the phase is not
            // Prompt, and this confirmation dialog is composed alongside it.
            if (Intrinsics.areEqual(FilePermissionScreenKt.readViewState(state).getUiPhase(), FilePermissionViewModel.UiPhase.Initial.INSTANCE)) {
                startRestartGroup.startReplaceGroup(833861604);
                Object remembered2 = startRestartGroup.rememberedValue();
                // The dialog callbacks follow the same rebuild rule but capture viewModel in a
                // lambda instead of a function reference. Confirm calls onDialogConfirmed and deny
                // calls onDialogDenied.
                if (viewModelChanged == 4 || remembered2 == Composer.Companion.getEmpty()) {
                    final class ConfirmedActionFunction extends Lambda implements Function0 {
                        public ConfirmedActionFunction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            viewModel.onDialogConfirmed();
                        }
                    }
                    remembered2 = new ConfirmedActionFunction();
                    startRestartGroup.updateRememberedValue(remembered2);
                }
                Function0 onAllowedClick2 = (Function0) remembered2;
                startRestartGroup.endReplaceGroup();

                startRestartGroup.startReplaceGroup(833863901);
                Object remembered3 = startRestartGroup.rememberedValue();
                if (viewModelChanged == 4 || remembered3 == Composer.Companion.getEmpty()) {
                    final class DeniedActionFunction extends Lambda implements Function0 {
                        public DeniedActionFunction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            viewModel.onDialogDenied();
                        }
                    }
                    remembered3 = new DeniedActionFunction();
                    startRestartGroup.updateRememberedValue(remembered3);
                }
                Function0 onDeclineClick2 = (Function0) remembered3;
                startRestartGroup.endReplaceGroup();

                // The default mask 4 marks the dialog's third argument, passed as null, as
                // defaulted.
                AlertDialogComposables.ConfirmationDialog(onAllowedClick2, onDeclineClick2, null, startRestartGroup, 0, 4);
            }
            startRestartGroup.endReplaceGroup();

            // In the Declined phase the settings screen is started during composition, and
            // onSettingsLaunched is called right afterwards in the same pass. Whether a later
            // recomposition starts settings again depends on the phase that call leaves in the
            // state.
            if (Intrinsics.areEqual(FilePermissionScreenKt.readViewState(state).getUiPhase(), FilePermissionViewModel.UiPhase.Declined.INSTANCE)) {
                FilePermissionScreenKt.LaunchSettings(startRestartGroup, 0);
                viewModel.onSettingsLaunched();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A scope is returned only when this group can be invalidated. The lambda registered here
        // reruns the route with changed | 1, and that set lowest bit makes the skip test fail, so
        // the body always runs on restart.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RouteRecomposeBlockUpdater extends Lambda implements Function2 {
                public RouteRecomposeBlockUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    // Unlike the other restart lambdas, this one calls FilePermissionRoute
                    // directly, passing the viewModel captured from the first call.
                    FilePermissionScreenKt.FilePermissionRoute(viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RouteRecomposeBlockUpdater());
        }
    }

    /**
     * This is an unchecked cast of the State's value: a value of any other type throws
     * ClassCastException.
     */
    public static final FilePermissionViewModel.FilePermissionState readViewState(State filePermissionState) {
        return (FilePermissionViewModel.FilePermissionState) filePermissionState.getValue();
    }

    /**
     * Takes no arguments, so changed carries only the force bit. With changed == 0 the group is
     * skipped whenever the composer is skipping, and a restart passes changed | 1, which never
     * skips.
     */
    public static final void LaunchSettings(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1302151031);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1302151031, changed, -1, "com.quanorix.feature.onboarding.ui.tv.view.LaunchSettings (FilePermissionScreen.kt:201)");
            }
            // The context comes from the LocalContext composition local, and startActivity is
            // called on it during composition whenever this group is not skipped.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Opens the app details page in the system settings.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            // The package name is taken from the context, so the details page of the app that
            // runs this opens.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
            context.startActivity(intent);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class LaunchSettingsUpdater extends Lambda implements Function2 {
                public LaunchSettingsUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    FilePermissionScreenKt.invokeLaunchSettings(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new LaunchSettingsUpdater());
        }
    }

    /**
     * Receives the callbacks, phase and permission list, and places them into
     * TvWizardScreenLayout: ScreenContent goes in the first slot and phase-dependent content in
     * the second. The four non-modifier arguments must be non-null, and the modifier becomes
     * optional when bit 16 of defaultChanged is set.
     */
    public static final void FilePermissionScreen(Function0 onAllowedClick, Function0 onDeclineClick, FilePermissionViewModel.UiPhase uiPhase, ImmutableList permissions, Modifier modifier, Composer composer, int changed, int defaultChanged) {
        int i = changed;
        Intrinsics.checkNotNullParameter(onAllowedClick, "onAllowedClick");
        Intrinsics.checkNotNullParameter(onDeclineClick, "onDeclineClick");
        Intrinsics.checkNotNullParameter(uiPhase, "uiPhase");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Composer startRestartGroup = composer.startRestartGroup(-1988493894);
        // Each argument owns a three-bit slot in changed, with masks 14, 112, 896, 7168 and 57344.
        // A set bit in defaultChanged marks that slot as static (6, 48, 384, 3072 or 24576).
        // Otherwise, if the caller left the slot at zero, the composer is asked: by instance
        // identity for the two callbacks, and by equality for phase, permissions and modifier.
        if ((defaultChanged & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (startRestartGroup.changedInstance(onAllowedClick) ? 4 : 2) | changed;
        }
        if ((defaultChanged & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= startRestartGroup.changedInstance(onDeclineClick) ? 32 : 16;
        }
        if ((defaultChanged & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= startRestartGroup.changed(uiPhase) ? 256 : 128;
        }
        if ((defaultChanged & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= startRestartGroup.changed(permissions) ? 2048 : 1024;
        }
        // modifierDefault keeps bit 16 so the default modifier is applied only in the non-skipping
        // branch.
        int modifierDefault = defaultChanged & 16;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i |= 24576;
            modifier2 = modifier;
        } else if ((57344 & changed) == 0) {
            modifier2 = modifier;
            i |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "same" value in each of the five slots, and
        // 46811 masks those slots plus the lowest force bit. The screen therefore skips only when
        // all five arguments are unchanged and no restart forced it. Example: a defaulted modifier
        // sets 24576, and 24576 & 46811 = 8192, which is the "same" value for that slot.
        if ((46811 & i) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Substitutes Modifier.Companion when the modifier is defaulted. The restart lambda
            // below still forwards the original defaultChanged, so the default is applied again on
            // restart.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1988493894, i, -1, "com.quanorix.feature.onboarding.ui.tv.view.FilePermissionScreen (FilePermissionScreen.kt:94)");
            }
            // Supplies the layout's first slot. It ignores its scope and draws ScreenContent with
            // the permissions captured from this call, passing 0 so ScreenContent compares the
            // list itself.
            final class WizardTopContent extends Lambda implements Function3 {
                public WizardTopContent() {
                    super(3);
                }

                public final void run(sh0 scope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$TvWizardScreenLayout");
                    // The mask 81 keeps the lowest bit and two flag bits of this lambda's own
                    // changed value. The body is skipped only when the result is 16 and the
                    // composer allows skipping.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1004748397, contentChanged, -1, "com.quanorix.feature.onboarding.ui.tv.view.FilePermissionScreen.<anonymous> (FilePermissionScreen.kt:97)");
                        }
                        FilePermissionScreenKt.invokeScreenContent(permissions, contentComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    run((sh0) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Supplies the layout's second slot, chosen by phase. Prompt draws MenuContent with
            // both callbacks, and any other phase draws LoadingContent.
            final class WizardBodyContent extends Lambda implements Function3 {
                public WizardBodyContent() {
                    super(3);
                }

                public final void run(sh0 scope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$TvWizardScreenLayout");
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-768578574, contentChanged, -1, "com.quanorix.feature.onboarding.ui.tv.view.FilePermissionScreen.<anonymous> (FilePermissionScreen.kt:100)");
                        }
                        // Each branch sits in its own replace group with a distinct key, so a
                        // phase switch swaps the subtree instead of reusing the other branch's
                        // slots.
                        if (Intrinsics.areEqual(uiPhase, FilePermissionViewModel.UiPhase.Prompt.INSTANCE)) {
                            contentComposer.startReplaceGroup(793953638);
                            // Passes 4 as defaultChanged, marking MenuContent's modifier as
                            // defaulted, and 0 as changed, so MenuContent compares both callbacks
                            // by instance itself.
                            FilePermissionScreenKt.invokeMenuContent(onAllowedClick, onDeclineClick, null, contentComposer, 0, 4);
                            contentComposer.endReplaceGroup();
                        } else {
                            contentComposer.startReplaceGroup(794121379);
                            // The flag 6 marks LoadingContent's first argument as static.
                            LoadingContentKt.LoadingContent(androidx.compose.foundation.layout.d.f(Modifier.Companion, 0.0f, 1, null), contentComposer, 6, 0);
                            contentComposer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    run((sh0) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // rememberComposableLambda keeps one composable lambda per key across recompositions
            // and refreshes its block. The shift moves the modifier's bits: (i >> 6) & 896 carries
            // bits 13 to 15 into bits 7 to 9, the layout's third-argument slot, and 54 (6 | 48)
            // marks the two lambdas static. Example: a defaulted modifier contributes 24576, 24576
            // >> 6 = 384, and 384 | 54 = 438.
            TvWizardScreenLayout.TvWizardScreenLayout(ComposableLambdaKt.rememberComposableLambda(-1004748397, true, new WizardTopContent(), startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-768578574, true, new WizardBodyContent(), startRestartGroup, 54), modifier2, startRestartGroup, i >> 6 & 896 | 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // finalModifier holds the modifier actually in use, Modifier.Companion when defaulted
            // and not skipped, so the restart lambda can pass it on.
            Modifier finalModifier = modifier2;
            final class FilePermissionScreenUpdater extends Lambda implements Function2 {
                public FilePermissionScreenUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    FilePermissionScreenKt.FilePermissionScreen(onAllowedClick, onDeclineClick, uiPhase, permissions, finalModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultChanged);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FilePermissionScreenUpdater());
        }
    }

    /**
     * Emits a column holding a title, a body text and the permission explanations, separated by
     * the theme's large spacing.
     */
    public static final void ScreenContent(ImmutableList permissions, Composer composer, int changed) {
        int i = changed;
        Composer startRestartGroup = composer.startRestartGroup(-535017802);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(permissions) ? 4 : 2) | changed;
        }
        // Uses the same one-argument skip rule as the route: it skips only when permissions
        // reports "same" (2) and no force bit is set.
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-535017802, i, -1, "com.quanorix.feature.onboarding.ui.tv.view.ScreenContent (FilePermissionScreen.kt:138)");
            }
            Modifier modifier = androidx.compose.foundation.layout.d.d(Modifier.Companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            TvThemeAccessor tvThemeAccessor = TvThemeAccessor.INSTANCE;
            int i2 = TvThemeAccessor.ZERO;
            float largeSpacing = tvThemeAccessor.getSpacing(startRestartGroup, i2).getLarge();
            Alignment.Companion alignment = Alignment.Companion;
            // The measure policy uses an arrangement built from the theme's large spacing.
            // TvThemeAccessor.ZERO is passed as the changed value to each theme read.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.m(largeSpacing, alignment.h()), alignment.i(), startRestartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called before any node work is done.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emits one layout node: a new node is created while the composer is inserting, and
            // the existing node is reused otherwise. The setters that follow apply the measure
            // policy, composition locals, composite key hash and modifier, and endNode closes the
            // node after its children.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is applied only while inserting or when it differs from the
            // remembered copy, so an unchanged hash causes no setter call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, modifier2, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Both texts come from string resources and use the theme's title and body typography.
            // The mask 65534 marks arguments 1 to 15, all passed as null, zero or false, as
            // defaulted, while the style at position 16 is given explicitly.
            TextKt.b(StringResources_androidKt.stringResource(StringIds.screenTitle, startRestartGroup, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tvThemeAccessor.getTypography(startRestartGroup, i2).getTitle(), startRestartGroup, 0, 0, 65534);
            int i3 = StringIds.screenBody;
            TextKt.b(StringResources_androidKt.stringResource(i3, startRestartGroup, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tvThemeAccessor.getTypography(startRestartGroup, i2).getBody(), startRestartGroup, 0, 0, 65534);
            // Passes only the permissions slot (i & 14), so RuntimePermissionExplanations reuses
            // the change result already computed here instead of asking the composer again.
            RuntimePermissionExplanations(permissions, startRestartGroup, i & 14);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenContentUpdater extends Lambda implements Function2 {
                public ScreenContentUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    FilePermissionScreenKt.invokeScreenContent(permissions, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ScreenContentUpdater());
        }
    }

    /**
     * Stacks one PermissionItem per entry of permissions in a column separated by the theme's
     * small spacing; an empty list yields an empty column.
     */
    public static final void RuntimePermissionExplanations(ImmutableList permissions, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(639156674);
        int i;
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(permissions) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(639156674, i, -1, "com.quanorix.feature.onboarding.ui.tv.view.RuntimePermissionExplanations (FilePermissionScreen.kt:158)");
            }
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.l(TvThemeAccessor.INSTANCE.getSpacing(startRestartGroup, TvThemeAccessor.ZERO).getSmall());
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.i(), startRestartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, modifier2, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The loop sits in a replace group because the number of PermissionItem groups it
            // emits depends on the list length.
            startRestartGroup.startReplaceGroup(1457796326);
            // Each element is cast to PermissionType as the list is iterated. The list order
            // decides the on-screen order, and duplicate entries produce repeated items.
            for (FilePermissionViewModel.PermissionType permissionType : (Iterable<FilePermissionViewModel.PermissionType>) permissions) {
                int permissionTitle;
                int permissionDescription;
                // Maps each enum value to a pair of string ids: READ_EXTERNAL_STORAGE to the
                // read-storage title and description, and WRITE_EXTERNAL_STORAGE to the
                // write-storage pair. A null element makes the switch throw NullPointerException.
                switch (permissionType) {
                    case READ_EXTERNAL_STORAGE:
                        permissionTitle = StringIds.readStorageTitle;
                        permissionDescription = StringIds.readStorageDescription;
                        break;
                    case WRITE_EXTERNAL_STORAGE:
                        permissionTitle = StringIds.writeStorageTitle;
                        permissionDescription = StringIds.writeStorageDescription;
                        break;
                    // Any other PermissionType constant stops composition with
                    // NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Both strings are resolved from resources before PermissionItem is called, and
                // passing 0 lets PermissionItem compare the strings itself.
                PermissionItem(StringResources_androidKt.stringResource(permissionTitle, startRestartGroup, 0), StringResources_androidKt.stringResource(permissionDescription, startRestartGroup, 0), startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RuntimePermissionExplanationsUpdater extends Lambda implements Function2 {
                public RuntimePermissionExplanationsUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    FilePermissionScreenKt.invokeRuntimePermissionExplanations(permissions, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RuntimePermissionExplanationsUpdater());
        }
    }

    /**
     * Emits a column with the title in body typography, a spacer, and the description in caption
     * typography.
     */
    public static final void PermissionItem(String permissionTitle, String permissionDescription, Composer composer, int changed) {
        int i = changed;
        Composer startRestartGroup = composer.startRestartGroup(326039929);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(permissionTitle) ? 4 : 2) | changed;
        }
        // The description's slot is 112. When the caller left it zero, the composer sets 32 for a
        // changed value and 16 for the same value.
        int i2 = (changed & 112) == 0 ? i | (startRestartGroup.changed(permissionDescription) ? 32 : 16) : i;
        // 18 is 2 + 16, meaning both strings are "same", and the mask 91 also covers the force
        // bit. Only an unforced call with two unchanged strings skips.
        if ((i2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(326039929, i2, -1, "com.quanorix.feature.onboarding.ui.tv.view.PermissionItem (FilePermissionScreen.kt:186)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.e(), Alignment.Companion.i(), startRestartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, modifier2, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TvThemeAccessor tvThemeAccessor = TvThemeAccessor.INSTANCE;
            int i3 = TvThemeAccessor.ZERO;
            TextStyle titleStyle = tvThemeAccessor.getTypography(startRestartGroup, i3).getBody();
            // The title is the first argument both here and in the text call, so i2 & 14 passes
            // its change bits through unchanged.
            TextKt.b(permissionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, i2 & 14, 0, 65534);
            // The gap between the two texts comes from the theme's small spacing.
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.i(modifier, tvThemeAccessor.getSpacing(startRestartGroup, i3).getSmall()), startRestartGroup, 0);
            // The description is this method's second argument but the text call's first, so (i2
            // >> 3) & 14 moves its bits from slot 112 into slot 14. Example: 32 >> 3 = 4, which
            // still means "changed".
            TextKt.b(permissionDescription, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tvThemeAccessor.getTypography(startRestartGroup, i3).getCaption(), startRestartGroup, (i2 >> 3) & 14, 0, 65534);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class PermissionItemUpdater extends Lambda implements Function2 {
                public PermissionItemUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    FilePermissionScreenKt.invokePermissionItem(permissionTitle, permissionDescription, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PermissionItemUpdater());
        }
    }

    /**
     * Stacks two buttons. The first, labelled with CommonStringIds.retryButton, calls
     * onFirstClick; the second, labelled with CommonStringIds.exitButton, calls onSecondClick. The
     * modifier becomes optional when bit 4 of defaultChanged is set.
     */
    public static final void MenuContent(Function0 onFirstClick, Function0 onSecondClick, Modifier modifier, Composer composer, int changed, int defaultChanged) {
        int i = changed;
        Composer startRestartGroup = composer.startRestartGroup(1322786962);
        if ((defaultChanged & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (startRestartGroup.changedInstance(onFirstClick) ? 4 : 2) | changed;
        }
        if ((defaultChanged & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= startRestartGroup.changedInstance(onSecondClick) ? 32 : 16;
        }
        int modifierDefault = defaultChanged & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            i |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 146 is 2 + 16 + 128, the "same" value in all three slots, and 731 adds the force bit, so
        // a restart never skips.
        if ((i & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1322786962, i, -1, "com.quanorix.feature.onboarding.ui.tv.view.MenuContent (FilePermissionScreen.kt:118)");
            }
            Modifier modifier3 = androidx.compose.foundation.layout.d.f(modifier2, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.b(), Alignment.Companion.i(), startRestartGroup, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier3);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, modifier4, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // PrimaryButton takes its callback as the second argument, so (i << 3) & 112 moves
            // onFirstClick's bits from slot 14 to slot 112. The mask 252 marks arguments 2 to 7,
            // all passed as null or false, as defaulted.
            TvButtonKt.PrimaryButton(StringResources_androidKt.stringResource(CommonStringIds.retryButton, startRestartGroup, 0), onFirstClick, null, false, null, null, null, null, startRestartGroup, (i << 3) & 112, 252);
            // The two buttons are separated by the theme's medium spacing.
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.i(Modifier.Companion, TvThemeAccessor.INSTANCE.getSpacing(startRestartGroup, TvThemeAccessor.ZERO).getMedium()), startRestartGroup, 0);
            // onSecondClick already sits in slot 112, so i & 112 is passed as is. The mask 508
            // marks arguments 2 to 8 as defaulted.
            TvButtonKt.SecondaryButton(StringResources_androidKt.stringResource(CommonStringIds.exitButton, startRestartGroup, 0), onSecondClick, null, 0, false, null, null, null, null, startRestartGroup, i & 112, 508);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier in use so the restart lambda receives it together with the
            // original defaultChanged, as FilePermissionScreen does.
            Modifier finalModifier = modifier2;
            final class MenuContentUpdater extends Lambda implements Function2 {
                public MenuContentUpdater() {
                    super(2);
                }

                public final void run(Composer restartComposer, int force) {
                    FilePermissionScreenKt.invokeMenuContent(onFirstClick, onSecondClick, finalModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultChanged);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    run((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MenuContentUpdater());
        }
    }
}
