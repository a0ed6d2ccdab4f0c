/*
 * Renders the QR-code login screen with Compose. QrCodeLoginRoute collects the view model's UI
 * state and passes it, with cancel and retry callbacks bound to the view model, to
 * QrCodeLoginScreen, which lays out a header and a body in the wizard layout. The header shows the
 * QR text when the state offers one, and an error dialog in the error state; the body shows a
 * loading indicator while loading and a cancel button otherwise. Both functions register
 * themselves to be run again with the same arguments when Compose restarts their group.
 */
package unnamed;

public abstract class QrCodeLoginScreenKt {

   public static final void QrCodeLoginRoute(final QrCodeLoginViewModel viewModel, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // startRestartGroup and endRestartGroup must stay paired around everything this function
      // emits.
      composer = composer.startRestartGroup(554761675);
      if (ComposerKt.isTraceInProgress()) {
         // Trace start and end run only while a composition trace is active, and they must stay
         // balanced.
         ComposerKt.traceEventStart(554761675, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.QrCodeLoginRoute (QrCodeLoginScreen.kt:58)");
      }

      // Collection follows the lifecycle, and each new state value recomposes this function.
      State uiStateHolder = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiStateFlow(), null, null, null, composer, 8, 7);
      QrCodeLoginViewModel.UiState uiState = getCollectUiState(uiStateHolder);
      // New CancelAction and RetryAction objects are created on each run; they call onCancel and
      // retry on the view model.
      QrCodeLoginScreen(uiState, new CancelAction(viewModel), new RetryAction(viewModel), composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means nothing will restart this group; otherwise the lambda runs the route
      // again with the same view model and with bit 1 set in the flags.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new Function2() {
            public final void invoke(Composer restartComposer, int force) {
               QrCodeLoginScreenKt.QrCodeLoginRoute(viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   public static final QrCodeLoginViewModel.UiState getCollectUiState(State state) {
      return (QrCodeLoginViewModel.UiState) state.getValue();
   }

   public static final void QrCodeLoginScreen(final QrCodeLoginViewModel.UiState uiState, final Function0 onCancel, final Function0 onRetry, Composer composer, final int changed) {
      composer = composer.startRestartGroup(821451802);
      int dirty;
      // Each parameter has a 3-bit slot in changed: bits 1-3 for uiState, 4-6 for onCancel and 7-9
      // for onRetry. An empty slot means the caller gave no information, so the value is compared
      // with the previous one and marked as changed (4, 32, 256) or the same (2, 16, 128).
      if ((changed & 14) == 0) {
         dirty = (composer.changed(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changedInstance(onCancel) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changedInstance(onRetry) ? 256 : 128;
      }

      // Mask 731 keeps bit 0 and two bits of each slot, and the result is 146 (2+16+128) only when
      // all three values are the same and bit 0 is clear. For example, a changed uiState gives
      // 4+16+128, which masks to 144, so the body runs.
      if ((dirty & 731) != 146 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(821451802, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.view.QrCodeLoginScreen (QrCodeLoginScreen.kt:76)");
         }

         // The header lambda is remembered across recompositions and captures uiState and onRetry.
         Function3 header = ComposableLambdaKt.rememberComposableLambda(444411763, true, new Function3() {
            public final void invoke(TvWizardScope scope, Composer innerComposer, int innerChanged) {
               Intrinsics.checkNotNullParameter(scope, "$this$TvWizardScreenLayout");
               // When the masked lambda flags equal 16 and the composer may skip, the header is
               // not emitted again.
               if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(444411763, innerChanged, -1, "com.quanorix.feature.esetaccount.ui.tv.view.QrCodeLoginScreen.<anonymous> (QrCodeLoginScreen.kt:78)");
                  }

                  // Only the QrAvailable state supplies QR text; every other state passes null.
                  QrCodeLoginHeader.QrCodeLoginHeader(uiState instanceof QrCodeLoginViewModel.UiState.QrAvailable ? ((QrCodeLoginViewModel.UiState.QrAvailable) uiState).getText() : null, StringResources_androidKt.stringResource(StringIds2.LOGIN_TITLE, innerComposer, 0), SubstitutePlaceholdersKt.substitutePlaceholdersById(StringIds2.LOGIN_SUBTITLE, innerComposer, 0), null, innerComposer, 0, 8);
                  if (uiState instanceof QrCodeLoginViewModel.UiState.Error) {
                     PopupError error = ((QrCodeLoginViewModel.UiState.Error) uiState).getError();
                     // The same onRetry is passed for both callback arguments of the dialog.
                     ErrorDialogKt.ErrorDialog(error, onRetry, null, onRetry, null, innerComposer, PopupError.DEFAULT_FLAGS, 20);
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
               this.invoke((TvWizardScope) first, (Composer) second, ((Number) third).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54);
         Function3 content = ComposableLambdaKt.rememberComposableLambda(1391578706, true, new Function3() {
            public final void invoke(TvWizardScope scope, Composer innerComposer, int innerChanged) {
               Intrinsics.checkNotNullParameter(scope, "$this$TvWizardScreenLayout");
               if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1391578706, innerChanged, -1, "com.quanorix.feature.esetaccount.ui.tv.view.QrCodeLoginScreen.<anonymous> (QrCodeLoginScreen.kt:92)");
                  }

                  // Inlined Column layout: measure policy, node creation and node updates
                  androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d.f(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
                  Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
                  MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.i(), innerComposer, 6);
                  // The key hash and the current composition locals are read before the node is
                  // emitted, and the updater then writes them into it.
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                  CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, modifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 nodeConstructor = nodeCompanion.getConstructor();
                  // If the applier is not of the expected type, invalidApplier is called before
                  // any node work.
                  if (!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // A new node is created only while inserting; on recomposition the existing node
                  // is reused.
                  innerComposer.startReusableNode();
                  if (innerComposer.getInserting()) {
                     innerComposer.createNode(nodeConstructor);
                  } else {
                     innerComposer.useNode();
                  }

                  Composer updater = Updater.a(innerComposer);
                  Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is applied again only on insert or when it differs from the
                  // remembered value, so an unchanged recomposition skips the setter.
                  if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                     updater.updateRememberedValue(compositeKeyHash);
                     updater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  Updater.b(updater, materializedModifier, nodeCompanion.getSetModifier());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // Separate replace groups keep the loading and button branches apart, so a
                  // change of state swaps the content instead of reusing it.
                  if (uiState instanceof QrCodeLoginViewModel.UiState.Loading) {
                     innerComposer.startReplaceGroup(449834887);
                     LoadingIndicatorKt.LoadingIndicator(null, innerComposer, 0, 1);
                     innerComposer.endReplaceGroup();
                  } else {
                     innerComposer.startReplaceGroup(449895616);
                     // The button's label is the cancel string, and pressing it calls onCancel.
                     TvButtonKt.TvButton(StringResources_androidKt.stringResource(StringIds2.BUTTON_CANCEL, innerComposer, 0), onCancel, null, false, null, null, null, null, innerComposer, 0, 252);
                     innerComposer.endReplaceGroup();
                  }

                  // endNode closes the node opened by startReusableNode, and the two must stay
                  // balanced.
                  innerComposer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
               this.invoke((TvWizardScope) first, (Composer) second, ((Number) third).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54);
         // The header and body lambdas are passed to the wizard screen layout.
         TvWizardScreenLayout.layout(header, content, null, composer, 54, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // All inputs are unchanged and skipping is allowed, so the previous output is kept.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         // A restart runs the screen again with the captured uiState and callbacks.
         updateScope.updateScope(new Function2() {
            public final void invoke(Composer restartComposer, int force) {
               QrCodeLoginScreenKt.QrCodeLoginScreen(uiState, onCancel, onRetry, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.invoke((Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Function reference with no arguments that calls onCancel on the view model held as its
    * receiver.
    */
   private static final class CancelAction extends FunctionReference implements Function0 {
      CancelAction(QrCodeLoginViewModel viewModel) {
         super(0, viewModel, QrCodeLoginViewModel.class, "onCancel", "onCancel()V", 0);
      }

      public final void invokeReceiver() {
         ((QrCodeLoginViewModel) super.receiver).onCancel();
      }

      @Override
      public Object invoke() {
         this.invokeReceiver();
         return Unit.INSTANCE;
      }
   }

   /**
    * Function reference with no arguments that calls retry on the view model held as its receiver.
    */
   private static final class RetryAction extends FunctionReference implements Function0 {
      RetryAction(QrCodeLoginViewModel viewModel) {
         super(0, viewModel, QrCodeLoginViewModel.class, "retry", "retry()V", 0);
      }

      public final void invokeReceiver() {
         ((QrCodeLoginViewModel) super.receiver).retry();
      }

      @Override
      public Object invoke() {
         this.invokeReceiver();
         return Unit.INSTANCE;
      }
   }
}
