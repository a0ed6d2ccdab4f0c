/*
 * Compose function that shows a single-selection list inside a TV dialog; choosing an option
 * reports it and then requests dismissal. The top-level function computes change flags for its
 * four parameters and skips when nothing changed and the composer allows skipping. Otherwise it
 * calls TvDialog with a remembered DialogContent lambda, which renders the options with an
 * OptionSelectionHandler kept across recompositions. RestartLambda lets the runtime re-run the
 * whole call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TvSingleSelectionDialogKt {
    public static final void TvSingleSelectionDialog(final SelectionViewData viewData, final Callback1 onOptionSelected, final Callback0 onDismissRequest, Modifier modifier, ComposerApi composer, final int changed, final int defaults) {
        NullChecks.checkParameterNotNull(viewData, "viewData");
        NullChecks.checkParameterNotNull(onOptionSelected, "onOptionSelected");
        NullChecks.checkParameterNotNull(onDismissRequest, "onDismissRequest");
        ComposerApi restartComposer = composer.startRestartGroup(1597998737);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter owns three flag bits: viewData bits 1–3 (mask 14), onOptionSelected 4–6
        // (112), onDismissRequest 7–9 (896) and modifier 10–12 (7168). A set defaults bit fills
        // its slot with 6 shifted into place. Otherwise, if the caller left the slot empty, the
        // composer is asked, and the slot gets 4 if the value changed or 2 if it did not, each
        // shifted into place.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(viewData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onOptionSelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        // 5851 selects bit 0 and the low two bits of each slot, and 1170 is 2|16|128|1024, where
        // every slot reads unchanged and bit 0 is clear. Example: all four parameters unchanged
        // gives dirty 1170, so the body is skipped when the composer is skipping; viewData changed
        // puts 4 in its slot and breaks the match.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs, and this reassigned modifier is what
            // RestartLambda captures below.
            if ((defaults & 8) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1597998737, dirty, -1, "com.quanorix.core.compose.android.design.tv.component.TvSingleSelectionDialog (TvSingleSelectionDialog.kt:29)");
            }
            // The flags are repacked for TvDialog: shifting right by 6 moves onDismissRequest's
            // slot to bits 1–3 and modifier's slot to bits 4–6, their first and second positions
            // there, and 384 puts 6 in the third slot for the content lambda.
            TvDialogKt.TvDialog(onDismissRequest, modifier, ComposableLambdaKt.rememberComposableLambda(1424324186, true, new DialogContent(viewData, onOptionSelected, onDismissRequest), restartComposer, 54), restartComposer, (dirty >> 6) & 14 | 384 | (dirty >> 6) & 112, 0);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        // An updater is returned only when this group can be restarted; it then replays the call
        // with the original changed and defaults flags.
        RecomposeScopeUpdater scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new RestartLambda(viewData, onOptionSelected, onDismissRequest, modifier, changed, defaults));
        }
    }

    public static final class DialogContent extends FunctionBase implements Callback3 {
        public final SelectionViewData viewData;
        public final Callback1 onOptionSelected;
        public final Callback0 onDismissRequest;

        public DialogContent(SelectionViewData viewData, Callback1 onOptionSelected, Callback0 onDismissRequest) {
            super(3);
            this.viewData = viewData;
            this.onOptionSelected = onOptionSelected;
            this.onDismissRequest = onDismissRequest;
        }

        public final void render(DialogContentScope scope, ComposerApi composer, int changed) {
            NullChecks.checkParameterNotNull(scope, "$this$TvDialog");
            // 81 covers bits 0, 4 and 6, and a result of 16 means bit 4 alone among them is set;
            // only then may this content skip while the composer is skipping.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1424324186, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvSingleSelectionDialog.<anonymous> (TvSingleSelectionDialog.kt:34)");
            }
            SelectionViewData data = this.viewData;
            composer.startReplaceGroup(-708665401);
            boolean invalid = composer.changed(this.onOptionSelected) | composer.changed(this.onDismissRequest);
            Callback1 optionSelected = this.onOptionSelected;
            Callback0 dismissRequest = this.onDismissRequest;
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when either callback changed or nothing is remembered
            // yet; otherwise the same instance is passed to the option list.
            if (invalid || remembered == ComposerApi.Companion.getEmpty()) {
                remembered = new OptionSelectionHandler(optionSelected, dismissRequest);
                composer.updateRememberedValue(remembered);
            }
            Callback1 selectionHandler = (Callback1) remembered;
            composer.endReplaceGroup();
            // Defaults 4 marks the third argument, passed as null, as defaulted, under the bit
            // scheme used above.
            TvOptionSelectKt.TvOptionSelectComponent(data, selectionHandler, null, composer, 0, 4);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            render((DialogContentScope) scope, (ComposerApi) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class RestartLambda extends FunctionBase implements Callback2 {
        public final SelectionViewData viewData;
        public final Callback1 onOptionSelected;
        public final Callback0 onDismissRequest;
        public final Modifier modifier;
        public final int changed;
        public final int defaults;

        public RestartLambda(SelectionViewData viewData, Callback1 onOptionSelected, Callback0 onDismissRequest, Modifier modifier, int changed, int defaults) {
            super(2);
            this.viewData = viewData;
            this.onOptionSelected = onOptionSelected;
            this.onDismissRequest = onDismissRequest;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void recompose(ComposerApi composer, int changedFlags) {
            // The changedFlags passed in are not used; instead bit 0 is set on the captured flags
            // before they go through updateChangedFlags.
            TvSingleSelectionDialogKt.TvSingleSelectionDialog(this.viewData, this.onOptionSelected, this.onDismissRequest, this.modifier, composer, RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            recompose((ComposerApi) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }
    }
}
