/*
 * Composable that shows an error inside LargeTvDialog. It resolves defaults for the modifier and
 * both actions, wraps the body in a remembered composable lambda, and passes that with
 * onDismissRequest. The body is a row of two weighted columns: the title and an optional formatted
 * message on the left, a primary button and an optional secondary button on the right. All texts
 * come from resource ids in ErrorDisplayInfo. Each start call on the composer needs its matching
 * end, in order. A returned restart scope gets a callback that calls this function again.
 */
package unnamed;

import java.util.Arrays;

public abstract class TvErrorDialog {
   /**
    * errorMessage and onDismissRequest are required and checked non-null. The modifier and both
    * actions take effect only when their bit in defaultBits is clear. changed and defaultBits are
    * passed on to the restart callback.
    */
   public static final void TvErrorDialog(ErrorDisplayInfo errorMessage, Callback0 onDismissRequest, androidx.compose.ui.Modifier modifierArg, Callback0 primaryActionArg, Callback0 secondaryActionArg, UiComposer composer, int changed, int defaultBits) {

      RuntimeChecks.checkNotNullParameter(errorMessage, "errorMessage");
      RuntimeChecks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      // Opens a restart group under a constant key; endRestartGroup near the end closes it. The
      // same key labels this call's trace event.
      UiComposer restartComposer = composer.startRestartGroup(-396708133);
      // defaultBits marks the optional parameters that fall back to their defaults
      androidx.compose.ui.Modifier modifier;
      if ((defaultBits & 4) != 0) {
         modifier = androidx.compose.ui.Modifier.Companion;
      } else {
         modifier = modifierArg;
      }

      // Bit 8 selects the primary action and bit 16 the secondary one, just as bit 4 selects the
      // modifier. With defaultBits = 12, the modifier becomes Modifier.Companion and the primary
      // action the no-op DefaultPrimaryAction, while secondaryActionArg is used as given.
      Callback0 primaryActionOrDefault = (defaultBits & 8) != 0 ? DefaultPrimaryAction.INSTANCE : primaryActionArg;
      Callback0 secondaryActionOrDefault = (defaultBits & 16) != 0 ? DefaultSecondaryAction.INSTANCE : secondaryActionArg;

      // Tracing runs only while a trace is in progress. The matching traceEventEnd after
      // LargeTvDialog checks the same condition, so starts and ends stay paired.
      if (!ComposeTrace.isTraceInProgress()) {
      } else {
         ComposeTrace.traceEventStart(-396708133, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvErrorDialog (TvErrorDialog.kt:41)");
      }

      Callback0 primaryAction = primaryActionOrDefault;
      Callback0 secondaryAction = secondaryActionOrDefault;

      // The content lambda for LargeTvDialog. It captures errorMessage and the resolved actions,
      // and its invoke converts the untyped scope, composer and change flags before calling
      // invokeContent.
      final class LargeTvDialogContent extends FunctionBase implements Callback3 {

         public LargeTvDialogContent() {
            super(3);
         }

         public final void invokeContent(TvDialogScope scope, UiComposer contentComposer, int contentChanged) {
            RuntimeChecks.checkNotNullParameter(scope, "$this$LargeTvDialog");
            // nothing changed since the last composition: skip the content
            if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
               contentComposer.skipToGroupEnd();
            } else {
               // Uses the same key that rememberComposableLambda receives below, so the content's
               // trace event matches its lambda.
               if (!ComposeTrace.isTraceInProgress()) {
               } else {
                  ComposeTrace.traceEventStart(1264680730, contentChanged, -1, "com.quanorix.core.compose.android.design.tv.component.TvErrorDialog.<anonymous> (TvErrorDialog.kt:46)");
               }

               // The row spaces its children with SpaceBetween and takes the centre-horizontal
               // bias as its alignment argument. Both column policies use spacedBy with the top
               // bias.
               LayoutAlignment.AlignmentConstants alignments = LayoutAlignment.Companion;
               LayoutAlignment.IntBias centerHorizontal = alignments.getCenterHorizontalBias();
               ErrorDisplayInfo errorDisplayInfo = errorMessage;
               Callback0 primaryButtonAction = primaryAction;
               Callback0 secondaryButtonAction = secondaryAction;
               androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
               LayoutArrangement arrangement = LayoutArrangement.INSTANCE;
               LayoutMeasurePolicy measurePolicy = RowLayoutKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerHorizontal, contentComposer, 48);
               int rowKeyHash = CompositionUtils.currentCompositeKeyHash(contentComposer, 0);
               ScreenDensity density = contentComposer.getDensity();
               androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, modifierCompanion);
               UiNode.LayoutNodeCompanion layoutNode = UiNode.Companion;
               Callback0 constructor = layoutNode.getConstructor();
               // Before each node is created, the applier type is checked, and invalidApplier is
               // called if it is not a NodeApplier.
               if (!(contentComposer.getApplier() instanceof NodeApplier)) {
                  CompositionUtils.invalidApplier();
               }

               // startNode is followed either by createNode, when the composer is inserting new
               // content, or by useNode, when it reuses the node from an earlier composition. The
               // row's matching endNode is the last of the three.
               contentComposer.startNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(constructor);
               } else {
                  contentComposer.useNode();
               }

               UiComposer updater = ComposerUpdater.updater(contentComposer);
               ComposerUpdater.set(updater, measurePolicy, layoutNode.getSetMeasurePolicy());
               ComposerUpdater.set(updater, density, layoutNode.getSetDensity());
               Callback2 setCompositeKeyHash = layoutNode.getSetCompositeKeyHash();
               // The key hash is applied only on first insertion or when it differs from the
               // remembered value. It is remembered before being applied so the next pass can
               // compare against it.
               if (updater.getInserting() || !RuntimeChecks.areEqual(updater.rememberedValue(), rowKeyHash)) {
                  updater.updateRememberedValue(rowKeyHash);
                  updater.apply(rowKeyHash, setCompositeKeyHash);
               }

               ComposerUpdater.set(updater, rowModifier, layoutNode.getSetModifier());
               RowScopeImpl rowScopeImpl;
               RowScopeImpl rowScope = rowScopeImpl = RowScopeImpl.INSTANCE;
               // The left column gets weight 0.7 and the right one 0.3, so they split the row
               // width left after the large spacer 7 to 3. For example, 1000 units left become 700
               // and 300.
               androidx.compose.ui.Modifier weightedRowModifier = WeightScope.weightDefault(rowScopeImpl, modifierCompanion, 0.7F, false, 2, null);
               LayoutMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangement.getSpacedBy(), alignments.getTopBias(), contentComposer, 0);
               int columnKeyHash = CompositionUtils.currentCompositeKeyHash(contentComposer, 0);
               ScreenDensity columnDensity = contentComposer.getDensity();
               androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, weightedRowModifier);
               Callback0 columnConstructor = layoutNode.getConstructor();
               if (!(contentComposer.getApplier() instanceof NodeApplier)) {
                  CompositionUtils.invalidApplier();
               }

               // Same node sequence as for the row: start, then create or reuse, then set the
               // measure policy, density, key hash and modifier.
               contentComposer.startNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(columnConstructor);
               } else {
                  contentComposer.useNode();
               }

               UiComposer columnUpdater = ComposerUpdater.updater(contentComposer);
               ComposerUpdater.set(columnUpdater, columnMeasurePolicy, layoutNode.getSetMeasurePolicy());
               ComposerUpdater.set(columnUpdater, columnDensity, layoutNode.getSetDensity());
               Callback2 columnSetCompositeKeyHash = layoutNode.getSetCompositeKeyHash();
               if (columnUpdater.getInserting() || !RuntimeChecks.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                  columnUpdater.updateRememberedValue(columnKeyHash);
                  columnUpdater.apply(columnKeyHash, columnSetCompositeKeyHash);
               }

               ComposerUpdater.set(columnUpdater, columnModifier, layoutNode.getSetModifier());
               ColumnScopes columnScope = ColumnScopes.INSTANCE;
               // The title is always shown, resolved from getTitleResId and drawn in the theme
               // typography's style.
               String title = StringResources3.stringResource(errorDisplayInfo.getTitleResId(), contentComposer, 0);
               TvThemeAccessor tvTheme = TvThemeAccessor.INSTANCE;
               TextComposables.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tvTheme.getTypography(contentComposer, 6).getStyle(), contentComposer, 0, 0, 65534);
               // getMessageResId may be null. The medium spacer, the message text and its format
               // arguments are emitted only when it is present.
               Number messageRes = errorDisplayInfo.getMessageResId();
               // The replaceable group wraps the optional block so the composer sees one group at
               // this position whether or not the message is present.
               contentComposer.startReplaceableGroup(-1633248528);
               if (messageRes != null) {
                  int messageResId = messageRes.intValue();
                  SpacerComposables.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, tvTheme.getDimension(contentComposer, 6).getSpacingMedium()), contentComposer, 0);
                  // The format-argument list becomes an array that is copied once more at the same
                  // length and passed as varargs to stringResourceWithArgs. The resolved text then
                  // goes through substitutePlaceholders before it is shown, in the typography's
                  // alternative style.
                  Object[] formatArgs = errorDisplayInfo.getFormatArgs().toArray(new Object[0]);
                  TextComposables.Text(SubstitutePlaceholdersKt.substitutePlaceholders(StringResources3.stringResourceWithArgs(messageResId, Arrays.copyOf(formatArgs, formatArgs.length), contentComposer, 64), contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tvTheme.getTypography(contentComposer, 6).getAltStyle(), contentComposer, 0, 0, 65534);
                  UnitValue unit = UnitValue.INSTANCE;
               }

               // Closes the message group, and then endNode closes the left column, so the
               // following spacer becomes a child of the row itself.
               contentComposer.endReplaceableGroup();
               contentComposer.endNode();
               // A fixed-width spacer of the theme's large spacing separates the two columns.
               SpacerComposables.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, tvTheme.getDimension(contentComposer, 6).getSpacingLarge()), contentComposer, 0);
               androidx.compose.ui.Modifier weightedRowModifier2 = WeightScope.weightDefault(rowScope, modifierCompanion, 0.3F, false, 2, null);
               LayoutMeasurePolicy columnMeasurePolicy2 = ColumnLayout.columnMeasurePolicy(arrangement.getSpacedBy(), alignments.getTopBias(), contentComposer, 0);
               int columnKeyHash2 = CompositionUtils.currentCompositeKeyHash(contentComposer, 0);
               ScreenDensity columnDensity2 = contentComposer.getDensity();
               androidx.compose.ui.Modifier columnModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, weightedRowModifier2);
               Callback0 columnConstructor2 = layoutNode.getConstructor();
               if (!(contentComposer.getApplier() instanceof NodeApplier)) {
                  CompositionUtils.invalidApplier();
               }

               contentComposer.startNode();
               if (contentComposer.getInserting()) {
                  contentComposer.createNode(columnConstructor2);
               } else {
                  contentComposer.useNode();
               }

               UiComposer columnUpdater2 = ComposerUpdater.updater(contentComposer);
               ComposerUpdater.set(columnUpdater2, columnMeasurePolicy2, layoutNode.getSetMeasurePolicy());
               ComposerUpdater.set(columnUpdater2, columnDensity2, layoutNode.getSetDensity());
               Callback2 columnSetCompositeKeyHash2 = layoutNode.getSetCompositeKeyHash();
               if (columnUpdater2.getInserting() || !RuntimeChecks.areEqual(columnUpdater2.rememberedValue(), columnKeyHash2)) {
                  columnUpdater2.updateRememberedValue(columnKeyHash2);
                  columnUpdater2.apply(columnKeyHash2, columnSetCompositeKeyHash2);
               }

               ComposerUpdater.set(columnUpdater2, columnModifier2, layoutNode.getSetModifier());
               // The primary button is always present. It is labelled from getPrimaryButtonResId
               // and wired to the resolved primary action, which may be the no-op default.
               TvButtonKt.TvButton(StringResources3.stringResource(errorDisplayInfo.getPrimaryButtonResId(), contentComposer, 0), primaryButtonAction, null, false, null, null, null, null, contentComposer, 0, 252);
               // A null secondary id leaves out both the small spacer and the second button, again
               // inside a replaceable group of its own.
               Number secondaryRes = errorDisplayInfo.getSecondaryButtonResId();
               contentComposer.startReplaceableGroup(-1633219588);
               if (secondaryRes != null) {
                  int secondaryResId = secondaryRes.intValue();
                  SpacerComposables.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, tvTheme.getDimension(contentComposer, 6).getSpacingSmall()), contentComposer, 0);
                  TvButtonKt.TvButton(StringResources3.stringResource(secondaryResId, contentComposer, 0), secondaryButtonAction, null, false, null, null, null, null, contentComposer, 0, 252);
                  UnitValue unit = UnitValue.INSTANCE;
               }

               contentComposer.endReplaceableGroup();
               // The first endNode closes the right column and the second closes the row,
               // balancing the three startNode calls.
               contentComposer.endNode();
               contentComposer.endNode();
               // Ends the content's trace event, which was opened only under the same condition.
               if (!ComposeTrace.isTraceInProgress()) {
               } else {
                  ComposeTrace.traceEventEnd();
               }

            }
         }

         @Override
         public Object invoke(Object scope, Object composer, Object changed) {
            // Unboxes the change flags from Number and casts the scope and composer before
            // delegating to invokeContent.
            this.invokeContent((TvDialogScope)scope, (UiComposer)composer, ((Number)changed).intValue());
            return UnitValue.INSTANCE;
         }
      }

      // Wraps the content in a remembered composable lambda under the same key as the content's
      // trace event.
      ComposableBlock composableLambda = ComposableBlocks.rememberComposableLambda(1264680730, true, new LargeTvDialogContent(), restartComposer, 54);
      // changed is shifted right by three, the masks 0xe and 0x70 keep bits 1 to 6 of the result,
      // and 0x180 is always added. Worked example: for changed = 118, changedShifted = 14, 14 &
      // 0xe = 14, 14 & 0x70 = 0, so LargeTvDialog receives 0x18e, that is 398.
      int changedShifted = changed >> 3;
      TvDialogKt.LargeTvDialog(onDismissRequest, modifier, composableLambda, restartComposer, changedShifted & 0xe | 0x180 | changedShifted & 0x70, 0);
      if (!ComposeTrace.isTraceInProgress()) {
      } else {
         ComposeTrace.traceEventEnd();
      }

      // Closes the restart group opened at the start. A null result means there is no scope, and
      // no restart callback is registered.
      ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         androidx.compose.ui.Modifier modifierCopy = modifier;

         // re-runs this composable with the same arguments when its scope recomposes
         final class TvErrorDialogRestart extends FunctionBase implements Callback2 {

            public TvErrorDialogRestart() {
               super(2);
            }

            /**
             * Passes the resolved modifier and actions along with the original defaultBits, so any
             * slot whose bit is set resolves again to the same default singleton. changed has 1
             * ORed in before updateChangedFlags processes it.
             */
            public final void invokeRestart(UiComposer updateComposer, int updateChanged) {
               TvErrorDialog(errorMessage, onDismissRequest, modifierCopy, primaryAction, secondaryAction, updateComposer, UpdateChanged.updateChangedFlags(changed | 1), defaultBits);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invokeRestart((UiComposer)composer, ((Number)changed).intValue());
               return UnitValue.INSTANCE;
            }
         }

         // Hands the restart callback to the scope, which can then call TvErrorDialog again with a
         // new composer and the same arguments.
         scopeUpdate.updateScope(new TvErrorDialogRestart());
      }

   }
}
