/*
 * Compose UI for entering an activation key in a TV dialog, together with the key pattern and the
 * status-to-message mapping it uses. EnterActivationKeyDialog resolves its defaults, then shows
 * TvDialog with a column holding a title, a text field, an optional error line and a confirm
 * button. The field text lives in a remembered MutableState shared by ActivationKeyTextListener,
 * which formats input, and ActivationKeyConfirmAction, which passes the text to onKeyConfirmed.
 * getErrorMessage turns the ActivationKeyStatus into the line under the field, and a registered
 * DialogRestart lets the runtime re-run the dialog with the same arguments.
 */
package unnamed;

public abstract class EnterActivationKeyDialogKt {
    /**
     * Matches one to four groups of four ASCII letters or digits joined by single dashes:
     * "AB12-CD34" fits, while "AB12-" and "AB123" do not.
     */
    public static final Regex activationKeyPattern = new Regex("[a-zA-Z0-9]{4}(?:-[a-zA-Z0-9]{4}){0,3}");

    /**
     * defaults has bit 1, 2, 4 or 8 set when the matching parameter was left out; only initialKey
     * (default "") and status (default Idle) take a value from it. changed carries the caller's
     * flags, three bits per parameter starting at bit 1.
     */
    public static final void EnterActivationKeyDialog(Function1 onKeyConfirmed, Function0 onDismissRequest, String initialKey, ActivationKeyStatus status, Composer parentComposer, int changed, int defaults) {
        int dirty;
        String restartKey;
        ActivationKeyStatus restartStatus;
        Intrinsics.checkNotNullParameter(onKeyConfirmed, "onKeyConfirmed");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composer = parentComposer.startRestartGroup(238049555);
        // Each parameter gets a code in dirty: 2, 16, 128 or 1024 when the composer reports it
        // unchanged, double that when it changed, and 6, 48, 384 or 3072 when its default applies.
        // Codes the caller already supplied are kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onKeyConfirmed) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty = dirty | 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        int keyDefaultMask = defaults & 4;
        if (keyDefaultMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(initialKey) ? 256 : 128;
        }
        int statusDefaultMask = defaults & 8;
        if (statusDefaultMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(status) ? 2048 : 1024;
        }
        // Skips only when the masked codes equal 1170, that is 2+16+128+1024 (every argument
        // unchanged or defaulted, and bit 0 clear), and the composer allows skipping. A changed
        // status adds 2048 instead of 1024 and forces a full pass.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, the restart keeps the arguments exactly as they were passed.
            restartKey = initialKey;
            restartStatus = status;
        } else {
            String key = keyDefaultMask != 0 ? "" : initialKey;
            ActivationKeyStatus currentStatus = statusDefaultMask != 0 ? ActivationKeyStatus.Idle.INSTANCE : status;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(238049555, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.EnterActivationKeyDialog (EnterActivationKeyDialog.kt:50)");
            }

            final class ActivationKeyDialogContent extends Lambda implements Function3 {
                public ActivationKeyDialogContent() {
                    super(3);
                }

                private static String getText(MutableState textState) {
                    return (String) textState.getValue();
                }

                public final void Content(DialogScope TvDialog, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(TvDialog, "$this$TvDialog");
                    // The content body runs unless its flags masked with 81 equal 16 while the
                    // composer is skipping; in that case the whole group is skipped.
                    if ((changed & 81) != 16 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(64375004, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.EnterActivationKeyDialog.<anonymous> (EnterActivationKeyDialog.kt:52)");
                        }
                        composer.startReplaceGroup(1438891963);
                        Object rememberedText = composer.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        // The state is created from key only on the first composition, so later
                        // calls with a different initialKey leave the typed text as it is.
                        if (rememberedText == composerCompanion.getEmpty()) {
                            rememberedText = SnapshotStateKt.mutableStateOf$default(key, null, 2, null);
                            composer.updateRememberedValue(rememberedText);
                        }
                        MutableState textState = (MutableState) rememberedText;
                        composer.endReplaceGroup();
                        ActivationKeyStatus keyStatus = currentStatus;
                        Function1 keyConfirmed = onKeyConfirmed;
                        androidx.compose.ui.d.a_2 modifier = androidx.compose.ui.d.a_5;
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // The lines through endNode lay out an inline column with top arrangement
                        // and start alignment, using a layout node that is created on insert and
                        // reused otherwise.
                        MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.d materializedModifier = androidx.compose.ui.c.e(composer, modifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        // invalidApplier is called when the composer's applier is not an Applier,
                        // before any node is touched.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = ComposerUpdater.of(composer);
                        ComposerUpdater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposerUpdater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is stored and applied only on insert or when it
                        // differs from the remembered one, which spares a node update on stable
                        // recompositions.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerUpdater.set(updater, materializedModifier, nodeCompanion.getSetModifier());
                        DialogScope columnScope = ColumnScopes.INSTANCE;
                        String title = StringResources.stringResource(StringRes.activation_key_title, composer, 0);
                        TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                        int themeStable = TvThemeAccessor.$stable;
                        TextComposables.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, themeStable).getTitle(), composer, 0, 0, 65534);
                        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(modifier, theme.getSpacing(composer, themeStable).getLarge()), composer, 0);
                        androidx.compose.ui.d fieldModifier = androidx.compose.ui.platform.a_2.a(columnScope.align(androidx.compose.foundation.layout.d.t(modifier, Dp.of(250), 0.0f, 2, null), alignment.getCenterHorizontally()), "ACTIVATION_KEY_FIELD");
                        String text = getText(textState);
                        // Every status other than Idle marks the field as an error, WithDetail
                        // included.
                        boolean isError = !Intrinsics.areEqual(keyStatus, ActivationKeyStatus.Idle.INSTANCE);
                        composer.startReplaceGroup(-1770159019);
                        Object textListener = composer.rememberedValue();
                        // The listener is created once and kept alongside the remembered state it
                        // writes to, so the field keeps receiving the same callback instance.
                        if (textListener == composerCompanion.getEmpty()) {
                            textListener = new ActivationKeyTextListener(textState);
                            composer.updateRememberedValue(textListener);
                        }
                        composer.endReplaceGroup();
                        TvTextFieldKt.TvTextField(text, (Function1) textListener, fieldModifier, false, false, isError, true, null, null, null, null, null, null, null, composer, 1572912, 0, 16280);
                        String errorMessage = EnterActivationKeyDialogKt.resolveErrorMessage(keyStatus, composer, 0);
                        // This group brackets the optional spacer and error text, whose presence
                        // follows the status between recompositions.
                        composer.startReplaceGroup(-1770150049);
                        if (errorMessage != null) {
                            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(modifier, theme.getSpacing(composer, themeStable).getSmall()), composer, 0);
                            long errorColor = theme.getColors(composer, themeStable).getError();
                            TextComposables.Text(errorMessage, columnScope.align(modifier, alignment.getCenterHorizontally()), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                        }
                        composer.endReplaceGroup();
                        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(modifier, theme.getSpacing(composer, themeStable).getLarge()), composer, 0);
                        String confirmLabel = StringResources.stringResource(CommonStringRes.confirm, composer, 0);
                        composer.startReplaceGroup(-1770134001);
                        boolean confirmChanged = composer.changed(keyConfirmed);
                        Object confirmAction = composer.rememberedValue();
                        // The confirm action is rebuilt when onKeyConfirmed changes, so it never
                        // calls a stale callback; otherwise the stored one is reused.
                        if (confirmChanged || confirmAction == composerCompanion.getEmpty()) {
                            confirmAction = new ActivationKeyConfirmAction(keyConfirmed, textState);
                            composer.updateRememberedValue(confirmAction);
                        }
                        composer.endReplaceGroup();
                        // The button is enabled whenever the field text is non-empty, whatever its
                        // format.
                        TvButtonKt.TvButton(confirmLabel, (Function0) confirmAction, null, getText(textState).length() > 0, null, null, null, null, composer, 0, 244);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    Content((DialogScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ((dirty >> 3) & 14) moves onDismissRequest's code into the first slot, because it is
            // TvDialog's first argument; for example, 16 becomes 2. The value 384 gives the
            // content lambda, the third argument, the same code a defaulted parameter gets here,
            // and the lambda key 64375004 matches the trace key used in Content.
            TvDialogKt.TvDialog(onDismissRequest, null, ComposableLambdas.rememberComposableLambda(64375004, true, new ActivationKeyDialogContent(), composer, 54), composer, ((dirty >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A full pass stores the resolved values, so a restart passes the empty key or Idle
            // explicitly while the same defaults mask still applies.
            restartKey = key;
            restartStatus = currentStatus;
        }
        // When the runtime returns a scope, DialogRestart is attached so this group can be
        // recomposed on its own with the captured arguments.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class DialogRestart extends Lambda implements Function2 {
                public DialogRestart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int flags) {
                    // changed | 1 sets bit 0 before updateChangedFlags, and the skip check
                    // requires that bit to be clear, so a restart always runs a full pass.
                    EnterActivationKeyDialogKt.EnterActivationKeyDialog(onKeyConfirmed, onDismissRequest, restartKey, restartStatus, restartComposer, UpdateChanged.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    restart((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new DialogRestart());
        }
    }

    public static final Regex getActivationKeyPattern() {
        return activationKeyPattern;
    }

    /**
     * Thin wrapper that forwards all three arguments to getErrorMessage.
     */
    public static final String resolveErrorMessage(ActivationKeyStatus status, Composer composer, int changed) {
        return getErrorMessage(status, composer, changed);
    }

    /**
     * Each status branch opens its own replace group with a distinct key, so a status change swaps
     * the group instead of reusing the previous branch's slots. Idle gives null, which hides the
     * error line. An unknown ActivationKeyStatus subtype closes an empty group and throws
     * NoWhenBranchMatchedException.
     */
    public static final String getErrorMessage(ActivationKeyStatus status, Composer composer, int changed) {
        composer.startReplaceGroup(1286211960);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1286211960, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.getErrorMessage (EnterActivationKeyDialog.kt:96)");
        }
        String message;
        if (status instanceof ActivationKeyStatus.Idle) {
            composer.startReplaceGroup(977758402);
            composer.endReplaceGroup();
            message = null;
        } else if (status instanceof ActivationKeyStatus.Invalid) {
            composer.startReplaceGroup(1555562863);
            message = StringResources.stringResource(StringRes.activation_key_invalid, composer, 0);
            composer.endReplaceGroup();
        } else if (status instanceof ActivationKeyStatus.Rejected) {
            composer.startReplaceGroup(1555565967);
            message = StringResources.stringResource(StringRes.activation_key_rejected, composer, 0);
            composer.endReplaceGroup();
        } else if (status instanceof ActivationKeyStatus.Failed) {
            composer.startReplaceGroup(1555569112);
            // Failed is the only case read through textResource instead of stringResource.
            message = TextResources.textResource(StringRes.activation_key_failed, composer, 0);
            composer.endReplaceGroup();
        } else {
            if (!(status instanceof ActivationKeyStatus.WithDetail)) {
                composer.startReplaceGroup(1555434651);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(1555573156);
            // The status's detail is the single format argument of the detail string.
            message = StringResources.formattedStringResource(StringRes.activation_key_error_detail, new Object[]{((ActivationKeyStatus.WithDetail) status).getDetail()}, composer, 64);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closed after the trace ends, pairing with the group opened on entry, so each returning
        // branch leaves the composer balanced.
        composer.endReplaceGroup();
        return message;
    }
}
