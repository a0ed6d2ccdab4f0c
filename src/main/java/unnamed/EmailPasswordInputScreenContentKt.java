/*
 * Builds a sign-in form out of nested Compose functions. emailPasswordInputScreenContent stacks a
 * title, a description, the email block, the password block and a footer text in one column, with
 * spacers between them. emailInputComponent and passwordInputComponent each draw a label and a
 * full-width field, plus an error line only when their error text is non-null. emailTextField and
 * passwordTextField set up TvTextFieldKt.tvTextField with a tag string, keyboard options and a
 * callback that forwards each edit to the caller's handler. Every function packs three bits per
 * argument into a dirty int, skips its body when those bits report nothing changed, and registers
 * a restart object that calls the same function again with the same arguments.
 */
package unnamed;

/**
 * Holds only static functions, called top-down starting from emailPasswordInputScreenContent;
 * being abstract, the class itself is never instantiated.
 */
public abstract class EmailPasswordInputScreenContentKt {
    /**
     * changed carries three bits per argument in parameter order, starting at bit 1: email in bits
     * 1-3, isEmailEnabled in 4-6, emailError in 7-9 and onEmailChanged in 10-12. Bit 4 of defaults
     * turns emailError into null.
     */
    public static final void emailInputComponent(String email, boolean isEmailEnabled, String emailError, pi3 onEmailChanged, ab1 composer, int changed, int defaults) {
        String errorText;
        int dirty = changed;
        ab1 current = composer.p(653713516);
        // Every argument gets the same three-way choice. A defaulted one is marked 6. One whose
        // bits the caller left at 0 is marked 4 when current.Q reports a difference and 2
        // otherwise. One the caller already classified keeps the caller's bits.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.Q(email) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Booleans go through current.c and callbacks through current.k instead of current.Q,
            // but they follow the same 32/16 marking.
            dirty |= current.c(isEmailEnabled) ? 32 : 16;
        }
        // errorText is assigned on every branch so that the restart object can capture it even
        // when the body is skipped.
        int errorDefault = defaults & 4;
        if (errorDefault != 0) {
            dirty |= 384;
            errorText = emailError;
        } else if ((changed & 896) == 0) {
            errorText = emailError;
            dirty |= current.Q(errorText) ? 256 : 128;
        } else {
            errorText = emailError;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.k(onEmailChanged) ? 2048 : 1024;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 5851) != 1170 || !current.s()) {
            // The null default for emailError is applied only when the body runs. On the skip path
            // errorText keeps the value passed in, and the restart object re-applies the reset
            // through the same defaults int.
            if (errorDefault != 0) {
                errorText = null;
            }
            if (hb1.H()) {
                hb1.Q(653713516, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.EmailInputComponent (EmailPasswordInputScreenContent.kt:100)");
            }
            androidx.compose.ui.d.a_2 emptyModifier = androidx.compose.ui.d.a_5;
            // Every column here is built the same way: after current.l(factory) or current.F()
            // (chosen by current.m()), measurePolicy, the local map, the composite key hash and
            // the materialized modifier are written into the node through vx9.b.
            fm5 measurePolicy = i31.a(k50.a.e(), kd.a.i(), current, 0);
            int compositeKeyHash = ka1.a(current, 0);
            bc1 localMap = current.D();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.e(current, emptyModifier);
            ya1.a_2 nodeCompanion = ya1.G;
            ni3 factory = nodeCompanion.a();
            if (!(current.t() instanceof y40)) {
                ka1.c();
            }
            current.r();
            if (current.m()) {
                current.l(factory);
            } else {
                current.F();
            }
            ab1 updater = vx9.a(current);
            vx9.b(updater, measurePolicy, nodeCompanion.c());
            vx9.b(updater, localMap, nodeCompanion.e());
            dj3 keyHashSetter = nodeCompanion.b();
            if (updater.m() || !bl4.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.H(Integer.valueOf(compositeKeyHash));
                updater.S(Integer.valueOf(compositeKeyHash), keyHashSetter);
            }
            vx9.b(updater, materialized, nodeCompanion.d());
            l31 columnScope = l31.a;
            String label = p19.a(StringIds2.emailLabel, current, 0);
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int themeFlags = TvThemeAccessor.STABILITY;
            // The label and the error line below share theme.typography(...).b(); only the error
            // line adds a colour.
            ef9.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(current, themeFlags).b(), current, 0, 0, 65534);
            ot8.a(androidx.compose.foundation.layout.d.i(emptyModifier, theme.spacing(current, themeFlags).r()), current, 0);
            androidx.compose.ui.d fillWidth = androidx.compose.foundation.layout.d.h(emptyModifier, 0.0f, 1, null);
            // The focus block captures isEmailEnabled, so it is rebuilt when that argument's bits
            // read 32 or when the stored object equals ab1.a.a(). With bits 16 or 48 the earlier
            // instance is reused.
            current.R(-437185271);
            int focusChanged = (dirty & 112) == 32 ? 1 : 0;
            Object remembered = current.f();
            if (focusChanged != 0 || remembered == ab1.a.a()) {
                // Hands the captured isEmailEnabled to focusProperties.l each time it runs.
                // Because the value is captured, a stale instance would keep the old value, which
                // is why rebuilding depends on its bits.
                final class FocusPropertiesBlock extends nt4 implements pi3 {
                    FocusPropertiesBlock() {
                        super(1);
                    }

                    public final void invoke(androidx.compose.ui.focus.h focusProperties) {
                        bl4.f(focusProperties, "$this$focusProperties");
                        focusProperties.l(isEmailEnabled);
                    }

                    @Override
                    public Object j(Object o) {
                        invoke((androidx.compose.ui.focus.h) o);
                        return pv9.a;
                    }
                }
                remembered = new FocusPropertiesBlock();
                current.H(remembered);
            }
            pi3 focusBlock = (pi3) remembered;
            current.G();
            androidx.compose.ui.d focusModifier = androidx.compose.ui.focus.j.a(fillWidth, focusBlock);
            // Shifting by 3 moves isEmailEnabled from bits 4-6 to 7-9 and onEmailChanged from
            // 10-12 to 13-15, which are the slots of emailTextField's third and fifth arguments.
            // email keeps bits 1-3. isError and the modifier get 0 because they are computed here.
            // Example: an unchanged isEmailEnabled, 16, arrives as 128.
            int shifted = dirty << 3;
            emailTextField(email, errorText != null, isEmailEnabled, focusModifier, onEmailChanged, current, (dirty & 14) | (shifted & 896) | (shifted & 57344), 0);
            current.R(-437178761);
            // The same null test also decided the isError argument above, so a non-null error both
            // marks the field and adds a spacer plus the text in theme.colors(...).c().
            if (errorText != null) {
                ot8.a(androidx.compose.foundation.layout.d.i(emptyModifier, theme.spacing(current, themeFlags).r()), current, 0);
                ig9 errorStyle = theme.typography(current, themeFlags).b();
                // (dirty >> 6) & 14 moves emailError's bits 7-9 down to the text slot 1-3. 65530
                // differs from 65534 only in bit 2, matching the colour that is supplied as the
                // third argument instead of 0L.
                ef9.b(errorText, null, theme.colors(current, themeFlags).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, current, (dirty >> 6) & 14, 0, 65530);
            }
            current.G();
            current.O();
            if (hb1.H()) {
                hb1.P();
            }
        } else {
            current.z();
        }
        // When current.w() returns a scope, a restart object is registered that re-invokes this
        // function with the captured arguments, changed | 1 passed through xm7.a, and the
        // unchanged defaults.
        o78 scope = current.w();
        if (scope != null) {
            // A final copy is needed because errorText is reassigned above, and a local class can
            // only capture effectively final locals.
            final String restartError = errorText;
            final class EmailInputRestart extends nt4 implements dj3 {
                EmailInputRestart() {
                    super(2);
                }

                public final void invoke(ab1 restartComposer, int flags) {
                    emailInputComponent(email, isEmailEnabled, restartError, onEmailChanged, restartComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            scope.a(new EmailInputRestart());
        }
    }

    /**
     * Ten arguments take the bit groups from bit 1 up to bit 30. When bits 32, 64, 128 and 256 of
     * defaults are set, modifier, emailError, isEmailDisabled and onEmailChanged fall back to the
     * empty modifier, null, false and NoOpStringHandler.INSTANCE.
     */
    public static final void emailPasswordInputScreenContent(final String title, final String description, final String email, final String password, final String passwordHelperText, androidx.compose.ui.d modifier, String emailError, boolean isEmailDisabled, pi3 onEmailChanged, final pi3 onPasswordChanged, ab1 composer, final int changed, final int defaults) {
        androidx.compose.ui.d actualModifier;
        String actualEmailError;
        boolean actualEmailDisabled;
        pi3 actualOnEmailChanged;
        int dirty = changed;
        // passwordHelperText is left out of these bl4.f calls. A null value reaches
        // passwordInputComponent as a null error text, which draws no extra line.
        bl4.f(title, "title");
        bl4.f(description, "description");
        bl4.f(email, "email");
        bl4.f(password, "password");
        bl4.f(onPasswordChanged, "onPasswordChanged");
        ab1 current = composer.p(-886934823);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.Q(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.Q(description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.Q(email) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.Q(password) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= current.Q(passwordHelperText) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= current.Q(modifier) ? 131072 : 65536;
        }
        int emailErrorDefault = defaults & 64;
        if (emailErrorDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= current.Q(emailError) ? 1048576 : 524288;
        }
        int emailDisabledDefault = defaults & 128;
        if (emailDisabledDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= current.c(isEmailDisabled) ? 8388608 : 4194304;
        }
        int onEmailChangedDefault = defaults & 256;
        if (onEmailChangedDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= current.k(onEmailChanged) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= current.k(onPasswordChanged) ? 536870912 : 268435456;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((1533916891 & dirty) != 306783378 || !current.s()) {
            // Defaults are resolved only on this path. The else branch copies the raw arguments
            // instead, and both results feed the restart object.
            actualModifier = modifierDefault != 0 ? androidx.compose.ui.d.a_5 : modifier;
            actualEmailError = emailErrorDefault != 0 ? null : emailError;
            actualEmailDisabled = emailDisabledDefault != 0 ? false : isEmailDisabled;
            actualOnEmailChanged = onEmailChangedDefault != 0 ? NoOpStringHandler.INSTANCE : onEmailChanged;
            if (hb1.H()) {
                hb1.Q(-886934823, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.EmailPasswordInputScreenContent (EmailPasswordInputScreenContent.kt:55)");
            }
            androidx.compose.ui.d fillSize = androidx.compose.foundation.layout.d.f(actualModifier, 0.0f, 1, null);
            fm5 measurePolicy = i31.a(k50.a.b(), kd.a.i(), current, 6);
            int compositeKeyHash = ka1.a(current, 0);
            bc1 localMap = current.D();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.e(current, fillSize);
            ya1.a_2 nodeCompanion = ya1.G;
            ni3 factory = nodeCompanion.a();
            if (!(current.t() instanceof y40)) {
                ka1.c();
            }
            current.r();
            if (current.m()) {
                current.l(factory);
            } else {
                current.F();
            }
            ab1 updater = vx9.a(current);
            vx9.b(updater, measurePolicy, nodeCompanion.c());
            vx9.b(updater, localMap, nodeCompanion.e());
            dj3 keyHashSetter = nodeCompanion.b();
            if (updater.m() || !bl4.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.H(Integer.valueOf(compositeKeyHash));
                updater.S(Integer.valueOf(compositeKeyHash), keyHashSetter);
            }
            vx9.b(updater, materialized, nodeCompanion.d());
            l31 columnScope = l31.a;
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int themeFlags = TvThemeAccessor.STABILITY;
            // dirty & 14 passes title's own change bits to the text call, whose first argument it
            // is. Below, (dirty >> 3) & 14 does the same for description from bits 4-6.
            ef9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(current, themeFlags).f(), current, dirty & 14, 0, 65534);
            androidx.compose.ui.d.a_2 emptyModifier = androidx.compose.ui.d.a_5;
            ot8.a(androidx.compose.foundation.layout.d.i(emptyModifier, theme.spacing(current, themeFlags).h()), current, 0);
            ef9.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(current, themeFlags).c(), current, (dirty >> 3) & 14, 0, 65534);
            // Two k31.b spacers built with the same 1.0f bracket the inputs: one sits above the
            // email block and one between the password block and the footer.
            ot8.a(k31.b(columnScope, emptyModifier, 1.0f, false, 2, null), current, 0);
            // email moves from bits 7-9 to 1-3, emailError from 19-21 to 7-9, and onEmailChanged
            // from 25-27 to 10-12. The second slot stays 0 because the value passed is
            // !actualEmailDisabled, which is computed here rather than forwarded.
            emailInputComponent(email, !actualEmailDisabled, actualEmailError, actualOnEmailChanged, current, ((dirty >> 6) & 14) | ((dirty >> 12) & 896) | ((dirty >> 15) & 7168), 0);
            ot8.a(androidx.compose.foundation.layout.d.i(emptyModifier, theme.spacing(current, themeFlags).p()), current, 0);
            // password (10-12) and passwordHelperText (13-15) shift together into 1-6 under mask
            // 126, and onPasswordChanged moves from 28-30 to 7-9. passwordHelperText fills the
            // passwordError parameter, so a non-null value is drawn in the error colour and also
            // sets the password field's isError.
            passwordInputComponent(password, passwordHelperText, onPasswordChanged, current, ((dirty >> 9) & 126) | ((dirty >> 21) & 896), 0);
            ot8.a(k31.b(columnScope, emptyModifier, 1.0f, false, 2, null), current, 0);
            ef9.b(p19.a(StringIds2.footerText, current, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(current, themeFlags).c(), current, 0, 0, 65534);
            current.O();
            if (hb1.H()) {
                hb1.P();
            }
        } else {
            current.z();
            // The restart object still needs the caller's values when the body is skipped, so they
            // are carried over unchanged.
            actualModifier = modifier;
            actualEmailError = emailError;
            actualEmailDisabled = isEmailDisabled;
            actualOnEmailChanged = onEmailChanged;
        }
        o78 scope = current.w();
        if (scope != null) {
            final androidx.compose.ui.d restartModifier = actualModifier;
            final String restartEmailError = actualEmailError;
            final boolean restartEmailDisabled = actualEmailDisabled;
            final pi3 restartOnEmailChanged = actualOnEmailChanged;
            final class ScreenContentRestart extends nt4 implements dj3 {
                ScreenContentRestart() {
                    super(2);
                }

                public final void invoke(ab1 restartComposer, int flags) {
                    emailPasswordInputScreenContent(title, description, email, password, passwordHelperText, restartModifier, restartEmailError, restartEmailDisabled, restartOnEmailChanged, onPasswordChanged, restartComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            scope.a(new ScreenContentRestart());
        }
    }

    /**
     * email occupies bits 1-3, isError 4-6, isEmailEnabled 7-9, modifier 10-12 and onEmailChanged
     * 13-15. Bit 8 of defaults swaps modifier for the empty modifier, but only inside the body.
     */
    public static final void emailTextField(final String email, final boolean isError, final boolean isEmailEnabled, androidx.compose.ui.d modifier, final pi3 onEmailChanged, ab1 composer, final int changed, final int defaults) {
        androidx.compose.ui.d actualModifier;
        int dirty = changed;
        ab1 current = composer.p(-1581292872);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.Q(email) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.c(isError) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.c(isEmailEnabled) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changed & 7168) == 0) {
            actualModifier = modifier;
            dirty |= current.Q(actualModifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= current.k(onEmailChanged) ? 16384 : 8192;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 46811) != 9362 || !current.s()) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d.a_5;
            }
            if (hb1.H()) {
                hb1.Q(-1581292872, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.EmailTextField (EmailPasswordInputScreenContent.kt:135)");
            }
            androidx.compose.ui.d tagged = androidx.compose.ui.platform.a_2.a(actualModifier, "EMAIL_FIELD");
            int keyboardType = sc4.b.d();
            int imeAction = ct4.b.c();
            // Default mask 115 sets bits 0, 1, 4, 5 and 6, so among the first seven constructor
            // arguments only imeAction (position 2) and keyboardType (position 3) are taken as
            // given.
            bt4 keyboardOptions = new bt4(0, null, imeAction, keyboardType, null, null, null, 115, null);
            boolean emailLocked = !isEmailEnabled;
            current.R(-1848878652);
            // The forwarder captures onEmailChanged, so it is rebuilt only when that argument's
            // bits read 16384 or the stored object equals ab1.a.a(). Otherwise the earlier
            // instance is reused.
            int callbackChanged = (dirty & 57344) == 16384 ? 1 : 0;
            Object remembered = current.f();
            if (callbackChanged != 0 || remembered == ab1.a.a()) {
                final class EmailChangeForwarder extends nt4 implements pi3 {
                    EmailChangeForwarder() {
                        super(1);
                    }

                    public final void invoke(String it) {
                        bl4.f(it, "it");
                        onEmailChanged.j(it);
                    }

                    @Override
                    public Object j(Object o) {
                        invoke((String) o);
                        return pv9.a;
                    }
                }
                remembered = new EmailChangeForwarder();
                current.H(remembered);
            }
            pi3 changeCallback = (pi3) remembered;
            current.G();
            // isEmailEnabled shifts from bits 7-9 to 10-12, the fourth argument, and isError
            // shifts from 4-6 to 16-18, the sixth. 1572864 sets both bits of the seventh group for
            // the constant true. Default mask 12160 flags zero-based positions 7-11 and 13, the
            // nulls, while keyboardOptions at position 12 is supplied.
            TvTextFieldKt.tvTextField(email, changeCallback, tagged, isEmailEnabled, emailLocked, isError, true, null, null, null, null, null, keyboardOptions, null, current, ((dirty << 3) & 7168) | 1572864 | ((dirty << 12) & 458752), 0, 12160);
            if (hb1.H()) {
                hb1.P();
            }
        } else {
            current.z();
        }
        o78 scope = current.w();
        if (scope != null) {
            final androidx.compose.ui.d restartModifier = actualModifier;
            final class EmailTextFieldRestart extends nt4 implements dj3 {
                EmailTextFieldRestart() {
                    super(2);
                }

                public final void invoke(ab1 restartComposer, int flags) {
                    emailTextField(email, isError, isEmailEnabled, restartModifier, onEmailChanged, restartComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            scope.a(new EmailTextFieldRestart());
        }
    }

    /**
     * password occupies bits 1-3, passwordError 4-6 and onPasswordChanged 7-9. Bit 2 of defaults
     * turns passwordError into null inside the body.
     */
    public static final void passwordInputComponent(final String password, String passwordError, final pi3 onPasswordChanged, ab1 composer, final int changed, final int defaults) {
        String errorText;
        int dirty = changed;
        ab1 current = composer.p(1848532438);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.Q(password) ? 4 : 2) | changed;
        }
        int errorDefault = defaults & 2;
        if (errorDefault != 0) {
            dirty |= 48;
            errorText = passwordError;
        } else if ((changed & 112) == 0) {
            errorText = passwordError;
            dirty |= current.Q(errorText) ? 32 : 16;
        } else {
            errorText = passwordError;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.k(onPasswordChanged) ? 256 : 128;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 731) == 146 && current.s()) {
            current.z();
        } else {
            if (errorDefault != 0) {
                errorText = null;
            }
            if (hb1.H()) {
                hb1.Q(1848532438, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.PasswordInputComponent (EmailPasswordInputScreenContent.kt:157)");
            }
            androidx.compose.ui.d.a_2 emptyModifier = androidx.compose.ui.d.a_5;
            fm5 measurePolicy = i31.a(k50.a.e(), kd.a.i(), current, 0);
            int compositeKeyHash = ka1.a(current, 0);
            bc1 localMap = current.D();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.e(current, emptyModifier);
            ya1.a_2 nodeCompanion = ya1.G;
            ni3 factory = nodeCompanion.a();
            if (!(current.t() instanceof y40)) {
                ka1.c();
            }
            current.r();
            if (current.m()) {
                current.l(factory);
            } else {
                current.F();
            }
            ab1 updater = vx9.a(current);
            vx9.b(updater, measurePolicy, nodeCompanion.c());
            vx9.b(updater, localMap, nodeCompanion.e());
            dj3 keyHashSetter = nodeCompanion.b();
            if (updater.m() || !bl4.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.H(Integer.valueOf(compositeKeyHash));
                updater.S(Integer.valueOf(compositeKeyHash), keyHashSetter);
            }
            vx9.b(updater, materialized, nodeCompanion.d());
            l31 columnScope = l31.a;
            String label = p19.a(StringIds2.passwordLabel, current, 0);
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int themeFlags = TvThemeAccessor.STABILITY;
            ef9.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.typography(current, themeFlags).b(), current, 0, 0, 65534);
            ot8.a(androidx.compose.foundation.layout.d.i(emptyModifier, theme.spacing(current, themeFlags).r()), current, 0);
            // The modifier slot gets 384, which the 5851 mask in passwordTextField reads as 128
            // (unchanged), because the full-width modifier is built fresh on each run.
            // onPasswordChanged moves from 7-9 to 10-12, and isError gets 0.
            passwordTextField(password, errorText != null, androidx.compose.foundation.layout.d.h(emptyModifier, 0.0f, 1, null), onPasswordChanged, current, (dirty & 14) | 384 | ((dirty << 3) & 7168), 0);
            current.R(558124560);
            if (errorText != null) {
                ot8.a(androidx.compose.foundation.layout.d.i(emptyModifier, theme.spacing(current, themeFlags).r()), current, 0);
                ig9 errorStyle = theme.typography(current, themeFlags).b();
                // (dirty >> 3) & 14 moves passwordError's bits 4-6 into the text slot 1-3. The
                // 65530 mask matches the email error line.
                ef9.b(errorText, null, theme.colors(current, themeFlags).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, current, (dirty >> 3) & 14, 0, 65530);
            }
            current.G();
            current.O();
            if (hb1.H()) {
                hb1.P();
            }
        }
        o78 scope = current.w();
        if (scope != null) {
            // Captured as a final copy for the same reason as restartError in emailInputComponent,
            // since errorText may have been nulled above.
            final String restartError = errorText;
            final class PasswordInputRestart extends nt4 implements dj3 {
                PasswordInputRestart() {
                    super(2);
                }

                public final void invoke(ab1 restartComposer, int flags) {
                    passwordInputComponent(password, restartError, onPasswordChanged, restartComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            scope.a(new PasswordInputRestart());
        }
    }

    /**
     * password occupies bits 1-3, isError 4-6, modifier 7-9 and onPasswordChanged 10-12. Bit 4 of
     * defaults swaps modifier for the empty modifier.
     */
    public static final void passwordTextField(final String password, final boolean isError, androidx.compose.ui.d modifier, final pi3 onPasswordChanged, ab1 composer, final int changed, final int defaults) {
        androidx.compose.ui.d actualModifier;
        int dirty = changed;
        ab1 current = composer.p(-2090201592);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.Q(password) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.c(isError) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= current.Q(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= current.k(onPasswordChanged) ? 2048 : 1024;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 5851) != 1170 || !current.s()) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d.a_5;
            }
            if (hb1.H()) {
                hb1.Q(-2090201592, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.PasswordTextField (EmailPasswordInputScreenContent.kt:188)");
            }
            androidx.compose.ui.d tagged = androidx.compose.ui.platform.a_2.a(actualModifier, "PASSWORD_FIELD");
            int keyboardType = sc4.b.d();
            // Built with the same 115 mask as the email options; only the imeAction value differs,
            // ct4.b.f() here against ct4.b.c() for email.
            int imeAction = ct4.b.f();
            bt4 keyboardOptions = new bt4(0, null, imeAction, keyboardType, null, null, null, 115, null);
            // Default mask 1 flags the char argument as defaulted, so the (char) 0 literal is not
            // the value yq6 uses.
            yq6 passwordTransformation = new yq6((char) 0, 1, null);
            current.R(-338966578);
            // Rebuilt only when onPasswordChanged's bits read 2048 or the stored object equals
            // ab1.a.a(), because the forwarder captures that callback.
            int callbackChanged = (dirty & 7168) == 2048 ? 1 : 0;
            Object remembered = current.f();
            if (callbackChanged != 0 || remembered == ab1.a.a()) {
                final class PasswordChangeForwarder extends nt4 implements pi3 {
                    PasswordChangeForwarder() {
                        super(1);
                    }

                    public final void invoke(String it) {
                        bl4.f(it, "it");
                        onPasswordChanged.j(it);
                    }

                    @Override
                    public Object j(Object o) {
                        invoke((String) o);
                        return pv9.a;
                    }
                }
                remembered = new PasswordChangeForwarder();
                current.H(remembered);
            }
            pi3 changeCallback = (pi3) remembered;
            current.G();
            // Default mask 3992 flags zero-based positions 3, 4 and 7-11. The two false literals
            // for the fourth and fifth arguments are therefore flagged as defaulted, whereas the
            // email field supplies both. Positions 12 and 13 carry keyboardOptions and
            // passwordTransformation. isError shifts from 4-6 to 16-18, and 1572864 marks the
            // constant true.
            TvTextFieldKt.tvTextField(password, changeCallback, tagged, false, false, isError, true, null, null, null, null, null, keyboardOptions, passwordTransformation, current, ((dirty << 12) & 458752) | 1572864, 0, 3992);
            if (hb1.H()) {
                hb1.P();
            }
        } else {
            current.z();
        }
        o78 scope = current.w();
        if (scope != null) {
            final androidx.compose.ui.d restartModifier = actualModifier;
            final class PasswordTextFieldRestart extends nt4 implements dj3 {
                PasswordTextFieldRestart() {
                    super(2);
                }

                public final void invoke(ab1 restartComposer, int flags) {
                    passwordTextField(password, isError, restartModifier, onPasswordChanged, restartComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            scope.a(new PasswordTextFieldRestart());
        }
    }
}
