/*
 * Draws a column of five text links (EULA, privacy policy, analytics, live grid and marketing) and
 * shows at most one consent dialog after them. The only shared state is one
 * MutableState<DialogType>, which starts at None. Each link's click callback writes its own
 * DialogType into it. The switch after the links reads it to choose the dialog, and each dialog's
 * dismiss callback writes None back. The caller's onConfirmClicked reaches only the analytics
 * dialog. When w() returns a ScopeUpdate, a restart callback is registered that calls consentLinks
 * again with the same arguments.
 */
package unnamed;

public abstract class ConsentLinksKt {

	/**
	 * changed holds three bits per argument above bit 0: mask 14 (bits 1 to 3) for modifier and
	 * mask 112 (bits 4 to 6) for onConfirmClicked. In defaults, bit 0 marks modifier as omitted
	 * and bit 1 marks onConfirmClicked. $dirty starts as changed and gains bits for each argument
	 * the caller left undecided.
	 */
	public static final void consentLinks(androidx.compose.ui.d modifier, Callback0 onConfirmClicked, Composer composer, int changed, int defaults) {
		int $dirty = changed;
		Composer $composer = composer.p(1385305319);
		int modifierDefaulted = defaults & 1;
		androidx.compose.ui.d modifier2;
		// An omitted modifier gets 6 in its group without being checked, because the body replaces
		// it before use. With no caller bits in mask 14, Q(modifier) decides: true adds 4, false
		// adds 2.
		if (modifierDefaulted != 0) {
			$dirty = changed | 6;
			modifier2 = modifier;
		} else if ((changed & 14) == 0) {
			modifier2 = modifier;
			$dirty = ($composer.Q(modifier) ? 4 : 2) | changed;
		} else {
			modifier2 = modifier;
		}
		int callbackDefaulted = defaults & 2;
		Callback0 onConfirmClicked2;
		// The same scheme applies one group up for the callback: 48 when omitted, otherwise 32 or
		// 16 from k(onConfirmClicked).
		if (callbackDefaulted != 0) {
			$dirty |= 48;
			onConfirmClicked2 = onConfirmClicked;
		} else if ((changed & 112) == 0) {
			onConfirmClicked2 = onConfirmClicked;
			$dirty |= $composer.k(onConfirmClicked) ? 32 : 16;
		} else {
			onConfirmClicked2 = onConfirmClicked;
		}
		// Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 needs exactly bits 1 and 4 of those.
		// Example: changed 0, defaults 0, Q false gives 2 and k false gives 16, so $dirty is 18,
		// and if s() is also true, z() runs instead of the body. Either argument giving 4 or 32,
		// or bit 0 of changed being set, sends control into the body.
		if (($dirty & 91) == 18 && $composer.s()) {
			$composer.z();
		} else {
			// Defaults are swapped in only in this branch, so on the skip path modifier2 and
			// onConfirmClicked2 keep the raw arguments.
			if (modifierDefaulted != 0) {
				modifier2 = androidx.compose.ui.d.a_5;
			}
			if (callbackDefaulted != 0) {
				onConfirmClicked2 = NoOpAction.INSTANCE;
			}
			if (ComposeTrace.isTraceInProgress()) {
				ComposeTrace.traceEventStart(1385305319, $dirty, -1, "com.quanorix.feature.onboarding.ui.tv.view.ConsentLinks (ConsentLinks.kt:44)");
			}
			$composer.R(505538412);
			Object rememberedState = $composer.f();
			Composer.Companion composerCompanion = Composer.a;
			// A new state at DialogType.None is made only when f() returns the companion's a()
			// value; any other result is cast and used as is, so every callback and the switch
			// below act on this one object.
			if (rememberedState == composerCompanion.a()) {
				rememberedState = ComposeStateKt.mutableStateOfDefault(DialogType.None, null, 2, null);
				$composer.H(rememberedState);
			}
			MutableState dialogType = (MutableState) rememberedState;
			$composer.G();
			MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.a.l(TvThemeAccessor.INSTANCE.getDimension($composer, TvThemeAccessor.CHANGED_FLAGS).getSpacing()), Alignment.a.i(), $composer, 0);
			int compositeKeyHash = ComposablesKt.a($composer, 0);
			CompositionLocalMap localMap = $composer.D();
			androidx.compose.ui.d materializedModifier = androidx.compose.ui.c.e($composer, modifier2);
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.G;
			Callback0 nodeFactory = nodeCompanion.a();
			if (!($composer.t() instanceof Applier)) {
				ComposablesKt.c();
			}
			$composer.r();
			if ($composer.m()) {
				$composer.l(nodeFactory);
			} else {
				$composer.F();
			}
			Composer updater = ComposerUpdater.wrap($composer);
			ComposerUpdater.set(updater, measurePolicy, nodeCompanion.c());
			ComposerUpdater.set(updater, localMap, nodeCompanion.e());
			Callback2 setCompositeKeyHash = nodeCompanion.b();
			// The composite key hash is written again only when updater.m() is true or updater.f()
			// no longer equals it; otherwise the S call is skipped.
			if (updater.m() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
				updater.H(compositeKeyHash);
				updater.S(compositeKeyHash, setCompositeKeyHash);
			}
			ComposerUpdater.set(updater, materializedModifier, nodeCompanion.d());
			ColumnScopeInstance columnScope = ColumnScopeInstance.a;
			String consentText = StringResources3.stringResource(ConsentStringIds.eulaLink, $composer, 0);
			$composer.R(-1952974874);
			Object eulaCallback = $composer.f();
			if (eulaCallback == composerCompanion.a()) {
				// Each link callback is built once in the same way as dialogType and captures that
				// local, which must therefore stay effectively final. Invoking it stores its
				// DialogType, for example EulaDialog, and the switch below turns that into the
				// matching dialog.
				final class ShowEulaDialog extends Lambda implements Callback0 {
					public ShowEulaDialog() {
						super(0);
					}

					@Override
					public Object invoke() {
						show();
						return Unit.a;
					}

					public final void show() {
						ConsentLinksKt.showDialog(dialogType, DialogType.EulaDialog);
					}
				}
				eulaCallback = new ShowEulaDialog();
				$composer.H(eulaCallback);
			}
			Callback0 onEulaClick = (Callback0) eulaCallback;
			$composer.G();
			// 384 sets bits 7 and 8, inside the third argument's group (the click callback). A
			// defaults value of 2 marks the second argument, passed as null, as omitted, which
			// matches how this method reads its own defaults.
			TvTextLinkKt.TvTextLink(consentText, null, onEulaClick, $composer, 384, 2);
			String consentText2 = StringResources3.stringResource(ConsentStringIds.privacyPolicyLink, $composer, 0);
			$composer.R(-1952969777);
			Object privacyPolicyCallback = $composer.f();
			if (privacyPolicyCallback == composerCompanion.a()) {
				final class ShowPrivacyPolicyDialog extends Lambda implements Callback0 {
					public ShowPrivacyPolicyDialog() {
						super(0);
					}

					@Override
					public Object invoke() {
						show();
						return Unit.a;
					}

					public final void show() {
						ConsentLinksKt.showDialog(dialogType, DialogType.PrivacyPolicyDialog);
					}
				}
				privacyPolicyCallback = new ShowPrivacyPolicyDialog();
				$composer.H(privacyPolicyCallback);
			}
			Callback0 onPrivacyPolicyClick = (Callback0) privacyPolicyCallback;
			$composer.G();
			TvTextLinkKt.TvTextLink(consentText2, null, onPrivacyPolicyClick, $composer, 384, 2);
			String consentText3 = StringResources3.stringResource(ConsentStringIds.analyticsLink, $composer, 0);
			$composer.R(-1952964565);
			Object analyticsCallback = $composer.f();
			if (analyticsCallback == composerCompanion.a()) {
				final class ShowAnalyticsDialog extends Lambda implements Callback0 {
					public ShowAnalyticsDialog() {
						super(0);
					}

					@Override
					public Object invoke() {
						show();
						return Unit.a;
					}

					public final void show() {
						ConsentLinksKt.showDialog(dialogType, DialogType.AnalyticsDialog);
					}
				}
				analyticsCallback = new ShowAnalyticsDialog();
				$composer.H(analyticsCallback);
			}
			Callback0 onAnalyticsClick = (Callback0) analyticsCallback;
			$composer.G();
			TvTextLinkKt.TvTextLink(consentText3, null, onAnalyticsClick, $composer, 384, 2);
			String consentText4 = StringResources3.stringResource(ConsentStringIds.liveGridLink, $composer, 0);
			$composer.R(-1952959478);
			Object liveGridCallback = $composer.f();
			if (liveGridCallback == composerCompanion.a()) {
				final class ShowLiveGridDialog extends Lambda implements Callback0 {
					public ShowLiveGridDialog() {
						super(0);
					}

					@Override
					public Object invoke() {
						show();
						return Unit.a;
					}

					public final void show() {
						ConsentLinksKt.showDialog(dialogType, DialogType.LiveGridDialog);
					}
				}
				liveGridCallback = new ShowLiveGridDialog();
				$composer.H(liveGridCallback);
			}
			Callback0 onLiveGridClick = (Callback0) liveGridCallback;
			$composer.G();
			TvTextLinkKt.TvTextLink(consentText4, null, onLiveGridClick, $composer, 384, 2);
			String consentText5 = StringResources3.stringResource(ConsentStringIds.marketingLink, $composer, 0);
			$composer.R(-1952954421);
			Object marketingCallback = $composer.f();
			if (marketingCallback == composerCompanion.a()) {
				final class ShowMarketingDialog extends Lambda implements Callback0 {
					public ShowMarketingDialog() {
						super(0);
					}

					@Override
					public Object invoke() {
						show();
						return Unit.a;
					}

					public final void show() {
						ConsentLinksKt.showDialog(dialogType, DialogType.MarketingDialog);
					}
				}
				marketingCallback = new ShowMarketingDialog();
				$composer.H(marketingCallback);
			}
			Callback0 onMarketingClick = (Callback0) marketingCallback;
			$composer.G();
			TvTextLinkKt.TvTextLink(consentText5, null, onMarketingClick, $composer, 384, 2);
			// Only the case that matches the current state emits a dialog. Each case pairs it with
			// a dismiss callback, built once per case, that writes DialogType.None back, so
			// closing any dialog leaves only the links.
			DialogType currentDialog = getDialog(dialogType);
			switch (currentDialog) {
				case EulaDialog:
					{
						$composer.R(-1952949242);
						$composer.R(-1952947680);
						Object dismissCallback = $composer.f();
						if (dismissCallback == composerCompanion.a()) {
							final class DismissEulaDialog extends Lambda implements Callback0 {
								public DismissEulaDialog() {
									super(0);
								}

								@Override
								public Object invoke() {
									dismiss();
									return Unit.a;
								}

								public final void dismiss() {
									ConsentLinksKt.showDialog(dialogType, DialogType.None);
								}
							}
							dismissCallback = new DismissEulaDialog();
							$composer.H(dismissCallback);
						}
						Callback0 onDismiss = (Callback0) dismissCallback;
						$composer.G();
						ConsentDialogs.EulaDialog(onDismiss, null, $composer, 6, 2);
						$composer.G();
						break;
					}
				case AnalyticsDialog:
					{
						$composer.R(-1952943904);
						$composer.R(-1952940544);
						Object dismissCallback = $composer.f();
						if (dismissCallback == composerCompanion.a()) {
							final class DismissAnalyticsDialog extends Lambda implements Callback0 {
								public DismissAnalyticsDialog() {
									super(0);
								}

								@Override
								public Object invoke() {
									dismiss();
									return Unit.a;
								}

								public final void dismiss() {
									ConsentLinksKt.showDialog(dialogType, DialogType.None);
								}
							}
							dismissCallback = new DismissAnalyticsDialog();
							$composer.H(dismissCallback);
						}
						Callback0 onDismiss = (Callback0) dismissCallback;
						$composer.G();
						// $dirty & 112 passes on this method's bits for onConfirmClicked
						// unchanged, because it is the second argument in both calls; OR-ing 6
						// fills the first group for the dismiss callback. Example: $dirty 36 gives
						// 32 | 6 = 38, and defaults 4 marks the third argument, null, as omitted.
						ConsentDialogs.AnalyticsDialog(onDismiss, onConfirmClicked2, null, $composer, $dirty & 112 | 6, 4);
						$composer.G();
						break;
					}
				case LiveGridDialog:
					{
						$composer.R(-1952936854);
						$composer.R(-1952935168);
						Object dismissCallback = $composer.f();
						if (dismissCallback == composerCompanion.a()) {
							final class DismissLiveGridDialog extends Lambda implements Callback0 {
								public DismissLiveGridDialog() {
									super(0);
								}

								@Override
								public Object invoke() {
									dismiss();
									return Unit.a;
								}

								public final void dismiss() {
									ConsentLinksKt.showDialog(dialogType, DialogType.None);
								}
							}
							dismissCallback = new DismissLiveGridDialog();
							$composer.H(dismissCallback);
						}
						Callback0 onDismiss = (Callback0) dismissCallback;
						$composer.G();
						ConsentDialogs.LiveGridDialog(onDismiss, null, $composer, 6, 2);
						$composer.G();
						break;
					}
				case PrivacyPolicyDialog:
					{
						$composer.R(-1952931313);
						$composer.R(-1952929472);
						Object dismissCallback = $composer.f();
						if (dismissCallback == composerCompanion.a()) {
							final class DismissPrivacyPolicyDialog extends Lambda implements Callback0 {
								public DismissPrivacyPolicyDialog() {
									super(0);
								}

								@Override
								public Object invoke() {
									dismiss();
									return Unit.a;
								}

								public final void dismiss() {
									ConsentLinksKt.showDialog(dialogType, DialogType.None);
								}
							}
							dismissCallback = new DismissPrivacyPolicyDialog();
							$composer.H(dismissCallback);
						}
						Callback0 onDismiss = (Callback0) dismissCallback;
						$composer.G();
						ConsentDialogs.PrivacyPolicyDialog(onDismiss, null, $composer, 6, 2);
						$composer.G();
						break;
					}
				case MarketingDialog:
					{
						$composer.R(-1952925749);
						$composer.R(-1952924032);
						Object dismissCallback = $composer.f();
						if (dismissCallback == composerCompanion.a()) {
							final class DismissMarketingDialog extends Lambda implements Callback0 {
								public DismissMarketingDialog() {
									super(0);
								}

								@Override
								public Object invoke() {
									dismiss();
									return Unit.a;
								}

								public final void dismiss() {
									ConsentLinksKt.showDialog(dialogType, DialogType.None);
								}
							}
							dismissCallback = new DismissMarketingDialog();
							$composer.H(dismissCallback);
						}
						Callback0 onDismiss = (Callback0) dismissCallback;
						$composer.G();
						ConsentDialogs.MarketingDialog(onDismiss, null, $composer, 6, 2);
						$composer.G();
						break;
					}
				// None and the fallback branch emit no dialog; they only make the R and G calls
				// with their own keys.
				case None:
					$composer.R(-411017534);
					$composer.G();
					break;
				default:
					$composer.R(-411005692);
					$composer.G();
					break;
			}
			$composer.O();
			if (ComposeTrace.isTraceInProgress()) {
				ComposeTrace.traceEventEnd();
			}
		}
		// The restart callback passes defaults unchanged and passes changed | 1 through
		// RecomposeScopeImplKt.a, so omitted arguments are swapped in again on that call.
		ScopeUpdate scopeUpdate = $composer.w();
		if (scopeUpdate != null) {
			// These copies are needed because modifier2 and onConfirmClicked2 are reassigned
			// above, and a local class may capture only effectively final locals. They hold the
			// swapped-in defaults when the body ran, or the raw arguments when it was skipped.
			androidx.compose.ui.d restartModifier = modifier2;
			Callback0 restartCallback = onConfirmClicked2;
			final class RestartConsentLinks extends Lambda implements Callback2 {
				public RestartConsentLinks() {
					super(2);
				}

				public final void restart(Composer restartComposer, int flags) {
					ConsentLinksKt.consentLinks(restartModifier, restartCallback, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					restart((Composer) o, ((Number) o1).intValue());
					return Unit.a;
				}
			}
			scopeUpdate.updateScope(new RestartConsentLinks());
		}
	}

	public static final DialogType getDialog(MutableState<DialogType> mutableState) {
		return (DialogType)mutableState.getValue();
	}

	public static final void setDialog(MutableState<DialogType> mutableState, DialogType dialogType) {
		mutableState.setValue(dialogType);
	}

	/**
	 * showDialog forwards to setDialog, so showing and dismissing both end in
	 * MutableState.setValue.
	 */
	public static final void showDialog(MutableState<DialogType> mutableState, DialogType dialogType) {
		ConsentLinksKt.setDialog(mutableState, dialogType);
	}
}
