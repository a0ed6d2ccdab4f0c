/*
 * Draws a TV email login screen with Jetpack Compose. EmailLoginRoute turns the view model's state
 * stream into a State, unwraps it with viewState, and passes it with five callbacks bound to view
 * model methods into EmailLoginContent. EmailLoginContent lays out a top area with email and
 * password inputs and a bottom area that holds either a demo-mode notice or log-in and
 * create-account buttons, and it adds an error display when the state is Failed. Per-field error
 * text comes from two helpers that return null unless the state is InvalidInput with the matching
 * error kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class EmailLoginScreen {
  public static final void EmailLoginRoute(final EmailLoginViewModel emailLoginViewModel, Composer $composer, final int $changed) {
    Intrinsics.checkNotNullParameter(emailLoginViewModel, "viewModel");
    Composer $composer2 = $composer.p(-1605414965);
    // Q() and P() are paired under the same ComposerKt.H() check, so the tracing calls stay
    // balanced.
    if (ComposerKt.H()) {
      ComposerKt.Q(-1605414965, $changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.EmailLoginRoute (EmailLoginScreen.kt:71)");
    }

    // Each local class below binds one view model method to a Kotlin function type. invoke() casts
    // the bound receiver Y back to EmailLoginViewModel and calls the method, and a() or j() route
    // the interface's generic call to invoke() and return Unit.INSTANCE.
    final class OnCreateAccountSelected extends FunctionReferenceImpl implements Function0 {
      public OnCreateAccountSelected(Object receiver) {
        super(0, receiver, EmailLoginViewModel.class, "onCreateAccountSelected", "onCreateAccountSelected()V", 0);
      }

      public final void invoke() {
        ((EmailLoginViewModel) this.Y).onCreateAccountSelected();
      }

      @Override
      public Object a() {
        invoke();
        return Unit.INSTANCE;
      }
    }
    final class LogIn extends FunctionReferenceImpl implements Function0 {
      public LogIn(Object receiver) {
        super(0, receiver, EmailLoginViewModel.class, "logIn", "logIn()V", 0);
      }

      public final void invoke() {
        ((EmailLoginViewModel) this.Y).logIn();
      }

      @Override
      public Object a() {
        invoke();
        return Unit.INSTANCE;
      }
    }
    final class UpdateEmailInput extends FunctionReferenceImpl implements Function1 {
      public UpdateEmailInput(Object receiver) {
        super(1, receiver, EmailLoginViewModel.class, "updateEmailInput", "updateEmailInput(Ljava/lang/String;)V", 0);
      }

      public final void invoke(String p0) {
        // Throws if the input callback receives null, so the view model never sees a null string.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EmailLoginViewModel) this.Y).updateEmailInput(p0);
      }

      @Override
      public Object j(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
      }
    }
    final class UpdatePasswordInput extends FunctionReferenceImpl implements Function1 {
      public UpdatePasswordInput(Object receiver) {
        super(1, receiver, EmailLoginViewModel.class, "updatePasswordInput", "updatePasswordInput(Ljava/lang/String;)V", 0);
      }

      public final void invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EmailLoginViewModel) this.Y).updatePasswordInput(p0);
      }

      @Override
      public Object j(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
      }
    }
    final class ConsumeState extends FunctionReferenceImpl implements Function0 {
      public ConsumeState(Object receiver) {
        super(0, receiver, EmailLoginViewModel.class, "consumeState", "consumeState()V", 0);
      }

      public final void invoke() {
        ((EmailLoginViewModel) this.Y).consumeState();
      }

      @Override
      public Object a() {
        invoke();
        return Unit.INSTANCE;
      }
    }
    // New function references are built on each run, all bound to the same view model. The final 0
    // leaves every parameter slot of EmailLoginContent empty, so that method compares each
    // argument itself.
    EmailLoginContent(viewState(FlowExtKt.b(emailLoginViewModel.getState(), null, null, null, $composer2, 8, 7)), new OnCreateAccountSelected(emailLoginViewModel), new LogIn(emailLoginViewModel), new UpdateEmailInput(emailLoginViewModel), new UpdatePasswordInput(emailLoginViewModel), new ConsumeState(emailLoginViewModel), $composer2, 0);
    if (ComposerKt.H()) {
      ComposerKt.P();
    }

    // When w() returns a scope, a RestartRoute is registered on it. It calls the route again with
    // the same view model and with $changed | 1 passed through RecomposeScopeImplKt.a.
    ScopeUpdateScope $composer4 = $composer2.w();
    if ($composer4 != null) {
      // Re-runs the route when its scope is recomposed
      final class RestartRoute extends Lambda implements Function2 {
        public RestartRoute() {
          super(2);
        }

        public final void invoke(Composer $composer, int $force) {
          EmailLoginScreen.EmailLoginRoute(emailLoginViewModel, $composer, RecomposeScopeImplKt.a($changed | 1));
        }

        @Override
        public Object s(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }
      }
      $composer4.a(new RestartRoute());
    }

  }

  /**
   * Casts whatever the State holds to EmailLoginState; a value of any other type fails with
   * ClassCastException.
   */
  public static final EmailLoginViewModel.EmailLoginState viewState(State $this$viewState) {
    return (EmailLoginViewModel.EmailLoginState) $this$viewState.getValue();
  }

  public static final void EmailLoginContent(final EmailLoginViewModel.EmailLoginState state, final Function0 onCreateAccount, final Function0 onLogIn, final Function1 onEmailChange, final Function1 onPasswordChange, final Function0 onConsumeState, Composer $composer, final int $changed) {
    Composer $composer2 = $composer.p(1966082312);
    // dirty packs one 3-bit slot per parameter, starting at bit 1: state in bits 1-3,
    // onCreateAccount in bits 4-6, onLogIn in 7-9, onEmailChange in 10-12, onPasswordChange in
    // 13-15 and onConsumeState in 16-18. A slot the caller left at zero is filled by comparing the
    // argument: Q() for state and k() for each callback pick either the higher flag (4, 32, 256
    // ...) or the lower one (2, 16, 128 ...).
    int dirty;
    if (($changed & 14) == 0) {
      dirty = ($composer2.Q(state) ? 4 : 2) | $changed;
    } else {
      dirty = $changed;
    }

    if (($changed & 112) == 0) {
      dirty |= $composer2.k(onCreateAccount) ? 32 : 16;
    }

    if (($changed & 896) == 0) {
      dirty |= $composer2.k(onLogIn) ? 256 : 128;
    }

    if (($changed & 7168) == 0) {
      dirty |= $composer2.k(onEmailChange) ? 2048 : 1024;
    }

    if (($changed & 57344) == 0) {
      dirty |= $composer2.k(onPasswordChange) ? 16384 : 8192;
    }

    int dirty2;
    if (($changed & 458752) == 0) {
      dirty2 = dirty | ($composer2.k(onConsumeState) ? 131072 : 65536);
    } else {
      dirty2 = dirty;
    }

    // 374491 covers bit 0 and the lowest and highest bit of every slot. 74898 is
    // 2+16+128+1024+8192+65536, the lower flag of each slot. The body is bypassed through z() only
    // when bit 0 is clear, every slot holds its lower flag and s() is true; a $changed with bit 0
    // set can never match.
    if ((374491 & dirty2) == 74898 && $composer2.s()) {
      $composer2.z();
    } else {
      if (ComposerKt.H()) {
        ComposerKt.Q(1966082312, dirty2, -1, "com.quanorix.feature.esetaccount.ui.tv.view.EmailLoginScreen (EmailLoginScreen.kt:92)");
      }

      // TopContent and BottomContent capture this call's parameters, so each run hands the layout
      // new lambdas that read the current state and callbacks. The keys given to
      // ComposableLambdaKt.e match the trace keys inside each lambda.
      final class TopContent extends Lambda implements Function3 {
        public TopContent() {
          super(3);
        }

        public final void invoke(WizardContentScope $this$TvWizardScreenLayout, Composer $composer, int $changed) {
          Intrinsics.checkNotNullParameter($this$TvWizardScreenLayout, "$this$TvWizardScreenLayout");
          // 81 selects bits 0, 4 and 6. The body is bypassed only when bit 4 is the only one of
          // those that is set and s() is true.
          if (($changed & 81) == 16 && $composer.s()) {
            $composer.z();
          } else {
            if (ComposerKt.H()) {
              ComposerKt.Q(-1345139487, $changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.EmailLoginScreen.<anonymous> (EmailLoginScreen.kt:95)");
            }

            String title = StringResources.stringResource(StringIds2.emailLoginTitle, $composer, 0);
            String description = StringResources.stringResource(StringIds2.emailLoginDescription, $composer, 0);
            // Both error strings stay null unless state is InvalidInput; in that case each one is
            // set only if the error kind matches its own field.
            String email = state.getInput().getEmail();
            String emailInputErrorMessage = EmailLoginScreen.emailErrorMessage(state, $composer, 0);
            EmailPasswordInputScreenContentKt.EmailPasswordInputScreenContent(title, description, email, state.getInput().getPassword(), EmailLoginScreen.passwordErrorMessage(state, $composer, 0), null, emailInputErrorMessage, false, onEmailChange, onPasswordChange, $composer, 0, 160);
            if (ComposerKt.H()) {
              ComposerKt.P();
            }
          }

        }

        @Override
        public Object i(Object scope, Object composer, Object changed) {
          this.invoke((WizardContentScope) scope, (Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
        }
      }
      final class BottomContent extends Lambda implements Function3 {
        public BottomContent() {
          super(3);
        }

        public final void invoke(WizardContentScope $this$TvWizardScreenLayout, Composer $composer, int $changed) {
          Intrinsics.checkNotNullParameter($this$TvWizardScreenLayout, "$this$TvWizardScreenLayout");
          if (($changed & 81) == 16 && $composer.s()) {
            $composer.z();
          } else {
            if (ComposerKt.H()) {
              ComposerKt.Q(-1108969664, $changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.EmailLoginScreen.<anonymous> (EmailLoginScreen.kt:107)");
            }

            // The bare Modifier.Companion is reused as the base for every child modifier and
            // spacer below.
            Modifier.Companion bottomPartBottomArea = Modifier.Companion;
            Modifier fillWidthModifier = androidx.compose.foundation.layout.d.f(bottomPartBottomArea, 0.0F, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
            Alignment.Companion alignment = Alignment.Companion;
            // The code from here to O() builds a column node by hand. The measure policy from the
            // vertical arrangement and alignment, the current locals, the composite key hash and
            // the full-width modifier are each written into the node through a ComposeUiNode
            // setter.
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.i(), $composer, 6);
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.D();
            Modifier normalLoginForm = androidx.compose.ui.c.e($composer, fillWidthModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.a();
            if (!($composer.t() instanceof Applier)) {
              ComposablesKt.c();
            }

            $composer.r();
            // When m() is true, a new node is created from nodeFactory through l(); otherwise F()
            // is called instead.
            if ($composer.m()) {
              $composer.l(nodeFactory);
            } else {
              $composer.F();
            }

            Composer composer = Updater.a($composer);
            Updater.b(composer, measurePolicy, uiNode.c());
            Updater.b(composer, localMap, uiNode.e());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written only when m() is true or when f() differs from
            // compositeKeyHash.
            if (composer.m() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
              composer.H(compositeKeyHash);
              composer.S(compositeKeyHash, setCompositeKeyHash);
            }

            Updater.b(composer, normalLoginForm, uiNode.d());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch opens R() with its own key and ends with G(), so the group calls are
            // balanced on both paths before O() runs.
            if (state instanceof EmailLoginViewModel.EmailLoginState.DemoMode) {
              $composer.R(-2027271930);
              DemoModeHeaderKt.DemoModeHeader(null, $composer, 0, 1);
              // In demo mode this area draws no buttons, so onLogIn and onCreateAccount cannot be
              // reached from it. Only the header and two texts appear, each aligned by
              // alignment.f() within the column.
              Modifier demoModeDescriptionCl = columnScope.c(bottomPartBottomArea, alignment.f());
              String demoModeDescription = TextResources.text(StringIds2.demoModeDescription, $composer, 0);
              TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
              int themeStability = TvThemeAccessor.$stable;
              TextKt.b(demoModeDescription, demoModeDescriptionCl, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography($composer, themeStability).getHeadline(), $composer, 0, 0, 65532);
              SpacerKt.a(androidx.compose.foundation.layout.d.i(bottomPartBottomArea, theme.getDimensions($composer, themeStability).getParagraphSpacing()), $composer, 0);
              Modifier demoModeInfoPointCl = columnScope.c(bottomPartBottomArea, alignment.f());
              TextKt.b(TextResources.text(StringIds.demoModeInfo, $composer, 0), demoModeInfoPointCl, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography($composer, themeStability).getBody(), $composer, 0, 0, 65532);
              $composer.G();
            } else {
              $composer.R(-2026552854);
              // The fourth argument is true only while state is LoggingIn. onLogIn is passed
              // straight through here, as onCreateAccount is below.
              TvButtonKt.TvPrimaryButton(TextResources.text(StringIds2.logIn, $composer, 0), onLogIn, null, state instanceof EmailLoginViewModel.EmailLoginState.LoggingIn, null, null, null, null, $composer, 0, 244);
              SpacerKt.a(androidx.compose.foundation.layout.d.i(bottomPartBottomArea, TvThemeAccessor.INSTANCE.getDimensions($composer, TvThemeAccessor.$stable).getButtonSpacing()), $composer, 0);
              Modifier emailAndPasswordInfoPointComposable = columnScope.c(bottomPartBottomArea, alignment.f());
              TextKt.b(TextResources.text(StringIds2.emailPasswordInfo, $composer, 0), emailAndPasswordInfoPointComposable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TvThemeAccessor.INSTANCE.getTypography($composer, TvThemeAccessor.$stable).getBody(), $composer, 0, 0, 65532);
              SpacerKt.a(androidx.compose.foundation.layout.d.i(bottomPartBottomArea, TvThemeAccessor.INSTANCE.getDimensions($composer, TvThemeAccessor.$stable).getParagraphSpacing()), $composer, 0);
              TvButtonKt.TvSecondaryButton(TextResources.text(StringIds2.createAccount, $composer, 0), onCreateAccount, null, 0, false, null, null, null, null, $composer, 0, 508);
              $composer.G();
            }

            $composer.O();
            if (ComposerKt.H()) {
              ComposerKt.P();
            }
          }

        }

        @Override
        public Object i(Object scope, Object composer, Object changed) {
          this.invoke((WizardContentScope) scope, (Composer) composer, ((Number) changed).intValue());
          return Unit.INSTANCE;
        }
      }
      TvWizardScreenLayoutKt.TvWizardScreenLayout(ComposableLambdaKt.e(-1345139487, true, new TopContent(), $composer2, 54), ComposableLambdaKt.e(-1108969664, true, new BottomContent(), $composer2, 54), null, $composer2, 54, 4);
      // The error display is drawn after the wizard layout, and only for Failed. It receives
      // onConsumeState as its second argument and onLogIn as its fourth.
      if (state instanceof EmailLoginViewModel.EmailLoginState.Failed) {
        // The flag arithmetic moves this call's slots into the callee's positions. dirty2 >> 12 &
        // 112 shifts the onConsumeState slot from bits 16-18 to bits 4-6, and dirty2 << 3 & 7168
        // shifts the onLogIn slot from bits 7-9 to bits 10-12. For example, a lower onLogIn flag
        // of 128 becomes 1024, and a lower onConsumeState flag of 65536 becomes 16.
        ErrorDisplayInfo.show(((EmailLoginViewModel.EmailLoginState.Failed) state).getError(), onConsumeState, null, onLogIn, null, $composer2, ErrorInfo.$stable | dirty2 >> 12 & 112 | dirty2 << 3 & 7168, 20);
      }

      if (ComposerKt.H()) {
        ComposerKt.P();
      }
    }

    // As in the route, a registered RestartContent calls EmailLoginScreenContent, which forwards
    // every argument unchanged to EmailLoginContent.
    ScopeUpdateScope $composer3 = $composer2.w();
    if ($composer3 != null) {
      // Re-runs the content when its scope is recomposed
      final class RestartContent extends Lambda implements Function2 {
        public RestartContent() {
          super(2);
        }

        public final void invoke(Composer $composer, int $force) {
          EmailLoginScreen.EmailLoginScreenContent(state, onCreateAccount, onLogIn, onEmailChange, onPasswordChange, onConsumeState, $composer, RecomposeScopeImplKt.a($changed | 1));
        }

        @Override
        public Object s(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }
      }
      $composer3.a(new RestartContent());
    }

  }

  public static final String emailErrorMessage(EmailLoginViewModel.EmailLoginState state, Composer $composer, int $changed) {
    return getEmailErrorMessage(state, $composer, $changed);
  }

  public static final String passwordErrorMessage(EmailLoginViewModel.EmailLoginState state, Composer $composer, int $changed) {
    return getPasswordErrorMessage(state, $composer, $changed);
  }

  /**
   * Returns null for every state except InvalidInput whose error kind is InvalidEmail. In that
   * case the text comes from the resource that ActivationError.MESSAGES maps the kind to. R()
   * opens a group that G() closes on every path, since there is no early return between them.
   */
  public static final String getEmailErrorMessage(EmailLoginViewModel.EmailLoginState $this$emailErrorMessage, Composer $composer, int $changed) {
    $composer.R(-2044668375);
    if (ComposerKt.H()) {
      ComposerKt.Q(-2044668375, $changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.getEmailErrorMessage (EmailLoginScreen.kt:159)");
    }

    String errorMessage = null;
    if ($this$emailErrorMessage instanceof EmailLoginViewModel.EmailLoginState.InvalidInput) {
      EmailLoginViewModel.EmailLoginState.InvalidInput invalidInput = (EmailLoginViewModel.EmailLoginState.InvalidInput) $this$emailErrorMessage;
      if (Intrinsics.a(invalidInput.getErrorKind(), ActivationError.Kind.InvalidEmail.INSTANCE)) {
        errorMessage = TextResources.text(ActivationError.MESSAGES.getMessageRes(invalidInput.getErrorKind()), $composer, 0);
      }
    }

    if (ComposerKt.H()) {
      ComposerKt.P();
    }

    $composer.G();
    return errorMessage;
  }

  /**
   * Mirrors getEmailErrorMessage for InvalidPassword; for InvalidInput carrying any other kind it
   * returns null.
   */
  public static final String getPasswordErrorMessage(EmailLoginViewModel.EmailLoginState $this$passwordErrorMessage, Composer $composer, int $changed) {
    $composer.R(-1314747272);
    if (ComposerKt.H()) {
      ComposerKt.Q(-1314747272, $changed, -1, "com.quanorix.feature.esetaccount.ui.tv.view.getPasswordErrorMessage (EmailLoginScreen.kt:169)");
    }

    String errorMessage = null;
    if ($this$passwordErrorMessage instanceof EmailLoginViewModel.EmailLoginState.InvalidInput) {
      EmailLoginViewModel.EmailLoginState.InvalidInput invalidInput = (EmailLoginViewModel.EmailLoginState.InvalidInput) $this$passwordErrorMessage;
      if (Intrinsics.a(invalidInput.getErrorKind(), ActivationError.Kind.InvalidPassword.INSTANCE)) {
        errorMessage = TextResources.text(ActivationError.MESSAGES.getMessageRes(invalidInput.getErrorKind()), $composer, 0);
      }
    }

    if (ComposerKt.H()) {
      ComposerKt.P();
    }

    $composer.G();
    return errorMessage;
  }

  /**
   * Passes every argument, $changed included, straight to EmailLoginContent.
   */
  public static final void EmailLoginScreenContent(EmailLoginViewModel.EmailLoginState state, Function0 onCreateAccount, Function0 onLogIn, Function1 onEmailChange, Function1 onPasswordChange, Function0 onConsumeState, Composer $composer, int $changed) {
    EmailLoginContent(state, onCreateAccount, onLogIn, onEmailChange, onPasswordChange, onConsumeState, $composer, $changed);
  }
}
