/*
 * Builds a TV screen for reviewing and activating a key, driven by an ActivationViewModel.
 * ReviewKeyActivationRoute collects the view model's UI state with lifecycle awareness, wraps each
 * view model action in a function reference and hands state and callbacks to
 * ReviewKeyActivationScreen. That screen shows the card list from getCardStates and at most one
 * dialog chosen by the current UI event. Separately, it shows a logout confirmation controlled by
 * a remembered boolean. Both composables register restart lambdas so that the runtime can call
 * them again when their scope is invalidated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ReviewKeyActivationScreenKt {
   public static final void ReviewKeyActivationRoute(final ActivationViewModel viewModel, Composer composer, final int changed) {
      // Opens a restart group with a fixed key; endRestartGroup below must close it, and this
      // trace start pairs with the traceEventEnd after the screen call.
      composer = composer.startRestartGroup(1490584905);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1490584905, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.ReviewKeyActivationRoute (ReviewKeyActivationScreen.kt:66)");
      }

      // Each local class adapts one view model method to a Kotlin FunctionN: the super call
      // records the arity, receiver, name and JVM signature, and invoke casts its arguments, calls
      // the method and returns Unit.INSTANCE.
      final class SetAttributeValueRef extends FunctionReferenceImpl implements Function2 {
         public SetAttributeValueRef(Object receiver) {
            // Arity 2 matches Function2, because the attributes dialog passes both a name and a
            // value through attributeSetter.
            super(2, receiver, ActivationViewModel.class, "setAttributeValue", "setAttributeValue(Ljava/lang/String;Ljava/lang/Object;)V", 0);
         }

         public final void setAttributeValue(String name, Object value) {
            ((ActivationViewModel)this.receiver).setAttributeValue(name, value);
         }

         @Override
         public Object invoke(Object name, Object value) {
            this.setAttributeValue((String)name, value);
            return Unit.INSTANCE;
         }
      }

      final class RequestAttributesPromptRef extends FunctionReferenceImpl implements Function0 {
         public RequestAttributesPromptRef(Object receiver) {
            // Passed on by the screen as the attributes card's click action.
            super(0, receiver, ActivationViewModel.class, "requestAttributesPrompt", "requestAttributesPrompt()V", 0);
         }

         public final void requestAttributesPrompt() {
            ((ActivationViewModel)this.receiver).requestAttributesPrompt();
         }

         @Override
         public Object invoke() {
            this.requestAttributesPrompt();
            return Unit.INSTANCE;
         }
      }

      // Reaches the registration attributes dialog as its country prompt callback.
      final class RequestCountryPromptRef extends FunctionReferenceImpl implements Function0 {
         public RequestCountryPromptRef(Object receiver) {
            super(0, receiver, ActivationViewModel.class, "requestCountryPrompt", "requestCountryPrompt()V", 0);
         }

         public final void requestCountryPrompt() {
            ((ActivationViewModel)this.receiver).requestCountryPrompt();
         }

         @Override
         public Object invoke() {
            this.requestCountryPrompt();
            return Unit.INSTANCE;
         }
      }

      // Becomes the confirm callback of the registration attributes dialog.
      final class ConfirmAttributeStatesRef extends FunctionReferenceImpl implements Function0 {
         public ConfirmAttributeStatesRef(Object receiver) {
            super(0, receiver, ActivationViewModel.class, "confirmAttributeStates", "confirmAttributeStates()V", 0);
         }

         public final void confirmAttributeStates() {
            ((ActivationViewModel)this.receiver).confirmAttributeStates();
         }

         @Override
         public Object invoke() {
            this.confirmAttributeStates();
            return Unit.INSTANCE;
         }
      }

      final class SelectCountryRef extends FunctionReferenceImpl implements Function1 {
         public SelectCountryRef(Object receiver) {
            // The String is passed through unchanged, so the null sent when the country dialog is
            // dismissed reaches selectCountry as null.
            super(1, receiver, ActivationViewModel.class, "selectCountry", "selectCountry(Ljava/lang/String;)V", 0);
         }

         public final void selectCountry(String country) {
            ((ActivationViewModel)this.receiver).selectCountry(country);
         }

         @Override
         public Object invoke(Object country) {
            this.selectCountry((String)country);
            return Unit.INSTANCE;
         }
      }

      // Bound to the activate action of ReviewActivationComponent.
      final class ActivateRef extends FunctionReferenceImpl implements Function0 {
         public ActivateRef(Object receiver) {
            super(0, receiver, ActivationViewModel.class, "activate", "activate()V", 0);
         }

         public final void activate() {
            ((ActivationViewModel)this.receiver).activate();
         }

         @Override
         public Object invoke() {
            this.activate();
            return Unit.INSTANCE;
         }
      }

      // Runs only from the logout confirmation's confirm lambda, after the dialog flag has been
      // cleared.
      final class LogOutRef extends FunctionReferenceImpl implements Function0 {
         public LogOutRef(Object receiver) {
            super(0, receiver, ActivationViewModel.class, "logOut", "logOut()V", 0);
         }

         public final void logOut() {
            ((ActivationViewModel)this.receiver).logOut();
         }

         @Override
         public Object invoke() {
            this.logOut();
            return Unit.INSTANCE;
         }
      }

      final class OnProtectionSelectRef extends FunctionReferenceImpl implements Function0 {
         public OnProtectionSelectRef(Object receiver) {
            // Passed to the screen as onProtectionSelect, which getCardStates attaches to the key
            // card as its click action.
            super(0, receiver, ActivationViewModel.class, "onProtectionSelect", "onProtectionSelect()V", 0);
         }

         public final void onProtectionSelect() {
            ((ActivationViewModel)this.receiver).onProtectionSelect();
         }

         @Override
         public Object invoke() {
            this.onProtectionSelect();
            return Unit.INSTANCE;
         }
      }

      // Used as the submit callback of the key error dialog.
      final class SetActivationKeyRef extends FunctionReferenceImpl implements Function1 {
         public SetActivationKeyRef(Object receiver) {
            super(1, receiver, ActivationViewModel.class, "setActivationKey", "setActivationKey(Ljava/lang/String;)V", 0);
         }

         public final void setActivationKey(String key) {
            ((ActivationViewModel)this.receiver).setActivationKey(key);
         }

         @Override
         public Object invoke(Object key) {
            this.setActivationKey((String)key);
            return Unit.INSTANCE;
         }
      }

      // Dismiss callback shared by the key error dialog and the general error dialog.
      final class DismissErrorRef extends FunctionReferenceImpl implements Function0 {
         public DismissErrorRef(Object receiver) {
            super(0, receiver, ActivationViewModel.class, "dismissError", "dismissError()V", 0);
         }

         public final void dismissError() {
            ((ActivationViewModel)this.receiver).dismissError();
         }

         @Override
         public Object invoke() {
            this.dismissError();
            return Unit.INSTANCE;
         }
      }

      // Retry action of the general error dialog.
      final class RetryLastActionRef extends FunctionReferenceImpl implements Function0 {
         public RetryLastActionRef(Object receiver) {
            super(0, receiver, ActivationViewModel.class, "retryLastAction", "retryLastAction()V", 0);
         }

         public final void retryLastAction() {
            ((ActivationViewModel)this.receiver).retryLastAction();
         }

         @Override
         public Object invoke() {
            this.retryLastAction();
            return Unit.INSTANCE;
         }
      }

      // collectAsStateWithLifecycle turns the UI state flow into Compose State, and reading it
      // through getViewState ties this group to that state, so every new UI state recomposes it;
      // fresh reference objects are created on each run.
      ReviewKeyActivationScreen(getViewState(FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiStateFlow(), null, null, null, composer, 8, 7)), new SetAttributeValueRef(viewModel), new RequestAttributesPromptRef(viewModel), new RequestCountryPromptRef(viewModel), new ConfirmAttributeStatesRef(viewModel), new SelectCountryRef(viewModel), new ActivateRef(viewModel), new LogOutRef(viewModel), new OnProtectionSelectRef(viewModel), new SetActivationKeyRef(viewModel), new DismissErrorRef(viewModel), new RetryLastActionRef(viewModel), composer, 8, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when there is no scope to restart, and in that case no
      // restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable when its scope is invalidated.
         final class RouteRestart extends Lambda implements Function2 {
            public RouteRestart() {
               super(2);
            }

            public final void recompose(Composer restartComposer, int force) {
               // changed | 1 goes through updateChangedFlags so that the restarted call is forced
               // rather than skipped.
               ReviewKeyActivationScreenKt.ReviewKeyActivationRoute(viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               this.recompose((Composer)restartComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RouteRestart());
      }
   }

   /**
    * Unchecked cast: the state must hold an ActivationViewModel.UiState.
    */
   public static final ActivationViewModel.UiState getViewState(State state) {
      return (ActivationViewModel.UiState)state.getValue();
   }

   public static final void ReviewKeyActivationScreen(final ActivationViewModel.UiState viewState, final Function2 attributeSetter, final Function0 onAttributesPrompt, final Function0 onCountryPrompt, final Function0 onConfirmAttributes, final Function1 onCountrySelect, final Function0 onActivate, final Function0 onLogOut, final Function0 onProtectionSelect, final Function1 onActivationKeySubmit, final Function0 onDismissError, final Function0 onRetry, Composer composer, final int changed, final int changed1) {
      // Same group and trace pairing as in the route: the endRestartGroup and traceEventEnd at the
      // bottom close what is opened here.
      composer = composer.startRestartGroup(1803930022);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1803930022, changed, changed1, "com.quanorix.feature.esetaccount.ui.tv.view.ReviewKeyActivationScreen (ReviewKeyActivationScreen.kt:101)");
      }

      // Each remembered value sits in its own replace group with a fixed key, so its slot is found
      // at the same place on every composition.
      composer.startReplaceGroup(-1761324306);
      Object stateValue = composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      // rememberedValue returns the empty marker only on first composition, so the flag is created
      // once, starts false and survives recompositions.
      if (stateValue == companion.getEmpty()) {
         stateValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
         composer.updateRememberedValue(stateValue);
      }

      // This flag controls only the logout confirmation dialog: the account card's click sets it,
      // and the dialog's dismiss and confirm lambdas clear it.
      final MutableState activationInProgress = (MutableState)stateValue;
      composer.endReplaceGroup();
      ActivationViewModel.ActivationData activationData = viewState.getActivationData();
      ActivationViewModel.Registration registration = viewState.getRegistration();
      composer.startReplaceGroup(-1761316083);
      Object showValue = composer.rememberedValue();
      // Remembered without keys, so the same lambda is reused for as long as this composition
      // lasts; it captures only the flag, whose identity never changes.
      if (showValue == companion.getEmpty()) {
         final class ShowLogoutConfirmation extends Lambda implements Function0 {
            public ShowLogoutConfirmation() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.show();
               return Unit.INSTANCE;
            }

            public final void show() {
               ReviewKeyActivationScreenKt.updateActivationInProgress(activationInProgress, true);
            }
         }
         showValue = new ShowLogoutConfirmation();
         composer.updateRememberedValue(showValue);
      }

      Function0 onAccountClick = (Function0)showValue;
      composer.endReplaceGroup();
      // Changed bits are re-packed for each callee, three bits per parameter after bit 0. For
      // example, onActivate is parameter 6 here, in bits 19 to 21 (0x380000); shifting right by 9
      // moves them to bits 10 to 12, mask 0x1c00, which is the slot of parameter 3 of
      // ReviewActivationComponent, onActivate. In the same way, onProtectionSelect (parameter 8)
      // moves by 15 into the onKeyClick slot of getCardStates. The progress flag is true only
      // while the UI event is Progress.
      ReviewActivationComponentKt.ReviewActivationComponent(getCardStates(activationData, registration, onAccountClick, onProtectionSelect, onAttributesPrompt, composer, changed >> 15 & 0x1c00 | 0x1c0 | changed << 6 & 0xe000), viewState.getUiEvent() instanceof ActivationViewModel.UiEvent.Progress, viewState.isActivationReady(), onActivate, composer, changed >> 9 & 0x1c00);
      ActivationViewModel.UiEvent uiEvent = viewState.getUiEvent();
      // The event's type picks at most one of these dialogs; any other event, Progress included,
      // shows none.
      if (uiEvent instanceof ActivationViewModel.UiEvent.KeyActivationError) {
         composer.startReplaceGroup(1234179773);
         // changed >> 27 & 0xe moves onActivationKeySubmit (parameter 9, bits 28 to 30) into the
         // dialog's slot 0, and changed1 << 3 & 0x70 moves onDismissError, the first parameter
         // tracked in changed1, into slot 1.
         EnterActivationKeyDialogKt.EnterActivationKeyDialog(onActivationKeySubmit, onDismissError, viewState.getActivationData().getKey(), ((ActivationViewModel.UiEvent.KeyActivationError)viewState.getUiEvent()).getKeyValidity(), composer, changed >> 27 & 0xe | changed1 << 3 & 0x70, 0);
         composer.endReplaceGroup();
      } else if (uiEvent instanceof ActivationViewModel.UiEvent.GeneralError) {
         composer.startReplaceGroup(1234492935);
         // The final 20 is binary 10100, which marks parameters 2 and 4, the two null arguments,
         // as defaulted; onDismissError and onRetry move from changed1 into slots 1 and 3.
         ErrorDialogKt.ErrorDialog(((ActivationViewModel.UiEvent.GeneralError)viewState.getUiEvent()).getErrorMessage(), onDismissError, null, onRetry, null, composer, ErrorDisplayInfo.$stable | changed1 << 3 & 0x70 | changed1 << 6 & 0x1c00, 20);
         composer.endReplaceGroup();
      } else if (uiEvent instanceof ActivationViewModel.UiEvent.PromptRegistrationAttributes) {
         composer.startReplaceGroup(1234755598);
         // Attribute states are read from the view state's registration, and edits go back to the
         // view model through attributeSetter.
         RegistrationAttributesDialogKt.registrationAttributesDialog(viewState.getRegistration().getAttributeStates(), viewState.getCountryList(), attributeSetter, onCountryPrompt, onConfirmAttributes, composer, changed << 3 & 0x380 | 0x48 | changed & 0x1c00 | changed & 0xe000);
         composer.endReplaceGroup();
      } else if (uiEvent instanceof ActivationViewModel.UiEvent.PromptCountry) {
         composer.startReplaceGroup(1235150631);
         Iterable countries = viewState.getCountryList();
         // Presized to the size of the country list, or to 10 when that list is not a Collection.
         Collection items = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(countries, 10));

         for (CountryEntry country : (Iterable<CountryEntry>)countries) {
            // Each country becomes an item keyed by its code and labelled with its name; 12 marks
            // the two nulls as defaulted.
            items.add(new LicenseUiModel(country.getCode(), country.getName(), null, null, 12, null));
         }

         LicenseItemList itemList = ResultWrapper.toItemList(items);
         composer.startReplaceGroup(-1761262009);
         // Decides whether the remembered dismiss lambda must be rebuilt for a new
         // onCountrySelect, using that parameter's slot in changed (bits 16 to 18, mask 0x70000).
         // If the slot holds 0x20000, the second test is true. If it holds 0, then 0 ^ 0x30000 is
         // greater than 131072, so composer.changed is asked. If it holds 0x10000, both tests fail
         // and the old lambda is reused.
         boolean countrySelectChanged = (0x70000 & changed ^ 0x30000) > 131072 && composer.changed(onCountrySelect) || (changed & 0x30000) == 131072;
         Object dismissValue = composer.rememberedValue();
         if (countrySelectChanged || dismissValue == Composer.Companion.getEmpty()) {
            final class DismissCountrySelection extends Lambda implements Function0 {
               public DismissCountrySelection() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.dismiss();
                  return Unit.INSTANCE;
               }

               public final void dismiss() {
                  // Closing the country dialog reports null as the selected country.
                  onCountrySelect.invoke(null);
               }
            }
            dismissValue = new DismissCountrySelection();
            composer.updateRememberedValue(dismissValue);
         }

         Function0 onDismissCountry = (Function0)dismissValue;
         composer.endReplaceGroup();
         // changed >> 12 & 0x70 moves onCountrySelect from bits 16 to 18 into slot 1, and the
         // final 8 marks the null fourth argument as defaulted.
         TvSingleSelectionDialogKt.TvSingleSelectionDialog(itemList, onCountrySelect, onDismissCountry, null, composer, changed >> 12 & 0x70, 8);
         composer.endReplaceGroup();
      } else {
         // An empty group in the no-dialog case keeps one group per branch, so a change of event
         // swaps whole groups instead of misreading slots.
         composer.startReplaceGroup(-1761259792);
         composer.endReplaceGroup();
      }

      // This does not depend on the UI event, so the logout confirmation can appear together with
      // one of the event dialogs.
      if (getActivationInProgress(activationInProgress)) {
         composer.startReplaceGroup(-1761256434);
         Object hideValue = composer.rememberedValue();
         Composer.Companion dialogCompanion = Composer.Companion;
         if (hideValue == dialogCompanion.getEmpty()) {
            final class HideLogoutConfirmation extends Lambda implements Function0 {
               public HideLogoutConfirmation() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.hide();
                  return Unit.INSTANCE;
               }

               public final void hide() {
                  ReviewKeyActivationScreenKt.updateActivationInProgress(activationInProgress, false);
               }
            }
            hideValue = new HideLogoutConfirmation();
            composer.updateRememberedValue(hideValue);
         }

         Function0 onDismissLogout = (Function0)hideValue;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-1761254459);
         // Same test as for onCountrySelect, here on onLogOut's slot, bits 22 to 24 (mask
         // 0x1c00000), where 8388608 is 0x800000.
         boolean logOutChanged = (0x1c00000 & changed ^ 0xc00000) > 8388608 && composer.changed(onLogOut) || (changed & 0xc00000) == 8388608;
         Object confirmValue = composer.rememberedValue();
         if (logOutChanged || confirmValue == dialogCompanion.getEmpty()) {
            final class ConfirmLogOut extends Lambda implements Function0 {
               public ConfirmLogOut() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.confirm();
                  return Unit.INSTANCE;
               }

               /**
                * The flag is cleared first, which closes the dialog, and then onLogOut runs.
                */
               public final void confirm() {
                  ReviewKeyActivationScreenKt.updateActivationInProgress(activationInProgress, false);
                  onLogOut.invoke();
               }
            }
            confirmValue = new ConfirmLogOut();
            composer.updateRememberedValue(confirmValue);
         }

         Function0 onConfirmLogout = (Function0)confirmValue;
         composer.endReplaceGroup();
         LogoutConfirmationDialogKt.showLogoutConfirmation(onDismissLogout, onConfirmLogout, composer, 6);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The registered lambda calls ReviewKeyActivationScreenRestart with the same captured
      // arguments, with changed forced and changed1 passed through updateChangedFlags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class ScreenRestart extends Lambda implements Function2 {
            public ScreenRestart() {
               super(2);
            }

            public final void recompose(Composer restartComposer, int force) {
               ReviewKeyActivationScreenKt.ReviewKeyActivationScreenRestart(viewState, attributeSetter, onAttributesPrompt, onCountryPrompt, onConfirmAttributes, onCountrySelect, onActivate, onLogOut, onProtectionSelect, onActivationKeySubmit, onDismissError, onRetry, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               this.recompose((Composer)restartComposer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new ScreenRestart());
      }

   }

   /**
    * Unboxes the flag; the state must hold a Boolean.
    */
   public static final boolean getActivationInProgress(MutableState state) {
      return (Boolean)state.getValue();
   }

   public static final void setActivationInProgress(MutableState state, boolean inProgress) {
      state.setValue(inProgress);
   }

   /**
    * Delegates straight to ReviewKeyActivationScreen; only the restart lambda calls it.
    */
   public static final void ReviewKeyActivationScreenRestart(ActivationViewModel.UiState viewState, Function2 attributeSetter, Function0 onAttributesPrompt, Function0 onCountryPrompt, Function0 onConfirmAttributes, Function1 onCountrySelect, Function0 onActivate, Function0 onLogOut, Function0 onProtectionSelect, Function1 onActivationKeySubmit, Function0 onDismissError, Function0 onRetry, Composer composer, int changed, int changed1) {
      ReviewKeyActivationScreen(viewState, attributeSetter, onAttributesPrompt, onCountryPrompt, onConfirmAttributes, onCountrySelect, onActivate, onLogOut, onProtectionSelect, onActivationKeySubmit, onDismissError, onRetry, composer, changed, changed1);
   }

   /**
    * Indirection through setActivationInProgress, used by the lambdas that show and hide the
    * logout confirmation.
    */
   public static final void updateActivationInProgress(MutableState state, boolean inProgress) {
      setActivationInProgress(state, inProgress);
   }

   /**
    * Builds the ordered card list for ReviewActivationComponent: an account card only when an
    * account is set, then always the key card with its localized label, then the device card, then
    * an attributes card only when attribute states exist. For example, no account and no
    * attributes gives two cards, key and then device. It takes the composer because stringResource
    * needs it, and it runs inside its own replace group.
    */
   public static final LicenseItemList getCardStates(ActivationViewModel.ActivationData activationData, ActivationViewModel.Registration registration, Function0 onAccountClick, Function0 onKeyClick, Function0 onAttributesClick, Composer composer, int changed) {
      composer.startReplaceGroup(-1470972957);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1470972957, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.getCardStates (ReviewKeyActivationScreen.kt:179)");
      }

      // A mutable list builder, frozen by build below before ResultWrapper.toItemList converts it.
      List cards = CollectionsKt__CollectionsJVMKt.createListBuilder();
      String account = activationData.getAccount();
      if (account != null) {
         // The account string is wrapped with TextValue and converted back to text for the card.
         String accountText = TextValue.of(account).asText();
         cards.add(new ActivationCard.Account(accountText, onAccountClick));
      }

      cards.add(new ActivationCard.Key(activationData.getKey(), StringResources_androidKt.stringResource(StringIds2.activationKeyLabel, composer, 0), onKeyClick));
      cards.add(new ActivationCard.Device(activationData.getDeviceName()));
      if (!registration.getAttributeStates().isEmpty()) {
         cards.add(new ActivationCard.Attributes(registration.getAttributeStates(), onAttributesClick));
      }

      LicenseItemList cardStates = ResultWrapper.toItemList(CollectionsKt__CollectionsJVMKt.build(cards));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return cardStates;
   }
}
