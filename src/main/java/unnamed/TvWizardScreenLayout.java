/*
 * Composable that lays out a TV wizard screen inside TvScreenContainer. A row holds a focusable
 * box showing screenContent, a fixed spacer, and a themed column containing an image-and-title
 * row, a spacer and a focusable box showing menuContent. Two focus requesters are created once and
 * kept in the composer's slot. They are cross-linked so the screen box names the menu box as its
 * next focus target and the menu box names the screen box as its previous one. The changed and
 * defaultBits arguments decide whether the body can be skipped. When the composer returns a scope,
 * a restart lambda re-runs the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.focus.k;
import androidx.compose.ui.focus.l;

import java.util.Locale;

public abstract class TvWizardScreenLayout {
    /**
     * changed holds three bits per argument starting at bit 1, masked by 14 for screenContent, 112
     * for menuContent and 896 for modifier. The defaultBits values 1, 2 and 4 mark those same
     * three arguments as defaulted.
     */
    public static final void tvWizardScreenLayout(final Callback3 screenContent, final Callback3 menuContent, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaultBits) {
        int dirty;
        int flag;
        Composer restartComposer;
        androidx.compose.ui.d restartModifier;
        Intrinsics.f(screenContent, "screenContent");
        Intrinsics.f(menuContent, "menuContent");
        Composer startedComposer = composer.p(1671686734);
        // A defaulted screenContent puts 6 in its slot. Otherwise, when the caller left the slot
        // at 0, it becomes 4 if startedComposer.k(screenContent) returns true and 2 if not.
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (startedComposer.k(screenContent)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for menuContent one slot up (values 16, 32 or 48), and below for modifier
        // using Q (values 128, 256 or 384).
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            if (startedComposer.k(menuContent)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            if (startedComposer.Q(modifier)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        // The mask 731 keeps bit 0 plus the lowest and highest bit of each slot, and 146 is 2 + 16
        // + 128. The test passes only when bit 0 is clear and every slot has its low bit set and
        // high bit clear, as with slot values 2 or 6. Example: all three checks false gives dirty
        // 146, taking this branch if s() is true. If k(screenContent) was true, dirty is 148, 148
        // & 731 is 144, and the body runs.
        if ((dirty & 731) == 146 && startedComposer.s()) {
            startedComposer.z();
            restartComposer = startedComposer;
            // The skip path keeps modifier exactly as passed, so a restart sees the same value.
            restartModifier = modifier;
        } else {
            // A defaulted modifier becomes androidx.compose.ui.d.a_5, the same value the content
            // uses as its base modifier.
            if ((defaultBits & 4) != 0) {
                modifier = androidx.compose.ui.d.a_5;
            }
            if (ComposeTrace.H()) {
                ComposeTrace.Q(1671686734, dirty, -1, "com.quanorix.core.compose.android.design.tv.component.TvWizardScreenLayout (TvWizardScreenLayout.kt:50)");
            }
            // The focus pair is built by k.b_3.a() only when f() returns Composer.a.a(), and it is
            // then given to H. Otherwise the object already returned by f() is reused.
            startedComposer.R(-1351726178);
            Object remembered = startedComposer.f();
            if (remembered == Composer.a.a()) {
                remembered = k.b_3.a();
                startedComposer.H(remembered);
            }
            k.a_2.a_3 focusRequesters = (k.a_2.a_3) remembered;
            startedComposer.G();
            // a() supplies the requester used for the screen box and b() the one used for the menu
            // box.
            final k screenFocus = focusRequesters.a();
            final k menuFocus = focusRequesters.b();
            // Row with the focusable screen box on the left and the branded menu column on the right
            final class ContentLambda extends Lambda implements Callback2 {
                /**
                 * Arity 2 matches s, which takes the composer and the changed flags.
                 */
                public ContentLambda() {
                    super(2);
                }

                @Override
                public Object s(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                /**
                 * Runs the body unless changedFlags & 11 equals 2 and s() is true, in which case
                 * only z() is called. For example, flags 2 give 2 & 11 = 2 and may skip, while
                 * flags 3 give 3 and always run the body.
                 */
                public final void content(Composer composer2, int changedFlags) {
                    if ((changedFlags & 11) != 2 || !composer2.s()) {
                        if (ComposeTrace.H()) {
                            ComposeTrace.Q(1407807425, changedFlags, -1, "com.quanorix.core.compose.android.design.tv.component.TvWizardScreenLayout.<anonymous> (TvWizardScreenLayout.kt:56)");
                        }
                        androidx.compose.ui.d.a_2 baseModifier = androidx.compose.ui.d.a_5;
                        Arrangement arrangement = Arrangement.a;
                        Alignment.Companion alignment = Alignment.a;
                        // Each of the five layout nodes below follows one pattern. It builds a
                        // measure policy and reads the key hash and D(). It calls r(), then
                        // l(factory) when m() is true or F() otherwise. It sets policy, D() value,
                        // key hash and modifier through Updater before its children, and is
                        // matched by exactly one O().
                        MeasurePolicy rowMeasurePolicy = RowLayoutKt.b(arrangement.d(), alignment.j(), composer2, 0);
                        int compositeKeyHash = CompositionUtils.a(composer2, 0);
                        Density localMap = composer2.D();
                        androidx.compose.ui.d rowModifier = androidx.compose.ui.c.e(composer2, baseModifier);
                        LayoutNode.Companion layoutNodeCompanion = LayoutNode.G;
                        Callback0 factory$iv$iv = layoutNodeCompanion.a();
                        // CompositionUtils.c() is called whenever t() is not an Applier; the same
                        // guard precedes every node.
                        if (!(composer2.t() instanceof Applier)) {
                            CompositionUtils.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.l(factory$iv$iv);
                        } else {
                            composer2.F();
                        }
                        Composer updater = Updater.a(composer2);
                        Updater.b(updater, rowMeasurePolicy, layoutNodeCompanion.c());
                        Updater.b(updater, localMap, layoutNodeCompanion.e());
                        Callback2 setCompositeKeyHash$iv$iv = layoutNodeCompanion.b();
                        // The key hash is written only when m() is true or the stored f() value
                        // differs, so an unchanged hash on a later pass skips H and S.
                        if (updater.m() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                            updater.H(compositeKeyHash);
                            updater.S(compositeKeyHash, setCompositeKeyHash$iv$iv);
                        }
                        Updater.b(updater, rowModifier, layoutNodeCompanion.d());
                        RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
                        // The screen box starts from a 1.0f weight, against 0.7f for the menu
                        // column, is made focusable through FocusableKt.a and is combined with
                        // screenFocus.
                        androidx.compose.ui.d screenFocusModifier = l.a(FocusableKt.a(WeightScope.c(rowScopeImpl, baseModifier, 1.0f, false, 2, null)), screenFocus);
                        composer2.R(1130804007);
                        // The NextFocusLambda is rebuilt only when Q(menuFocus) is true or the
                        // slot holds Composer.a.a(); otherwise the stored lambda is reused.
                        boolean menuFocusChanged = composer2.Q(menuFocus);
                        Object nextFocus = composer2.f();
                        if (menuFocusChanged || nextFocus == Composer.a.a()) {
                            nextFocus = new NextFocusLambda(menuFocus);
                            composer2.H(nextFocus);
                        }
                        composer2.G();
                        androidx.compose.ui.d screenBoxModifier = androidx.compose.foundation.layout.d.d(androidx.compose.ui.focus.j.a(screenFocusModifier, (Callback1) nextFocus), 0.0f, 1, null);
                        MeasurePolicy measurePolicy = BoxLayout.h(alignment.m(), false);
                        int compositeKeyHash2 = CompositionUtils.a(composer2, 0);
                        Density localMap2 = composer2.D();
                        androidx.compose.ui.d rowModifier2 = androidx.compose.ui.c.e(composer2, screenBoxModifier);
                        Callback0 factory$iv$iv2 = layoutNodeCompanion.a();
                        if (!(composer2.t() instanceof Applier)) {
                            CompositionUtils.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.l(factory$iv$iv2);
                        } else {
                            composer2.F();
                        }
                        Composer updater2 = Updater.a(composer2);
                        Updater.b(updater2, measurePolicy, layoutNodeCompanion.c());
                        Updater.b(updater2, localMap2, layoutNodeCompanion.e());
                        Callback2 setCompositeKeyHash$iv$iv2 = layoutNodeCompanion.b();
                        if (updater2.m() || !Intrinsics.a(updater2.f(), compositeKeyHash2)) {
                            updater2.H(compositeKeyHash2);
                            updater2.S(compositeKeyHash2, setCompositeKeyHash$iv$iv2);
                        }
                        Updater.b(updater2, rowModifier2, layoutNodeCompanion.d());
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        // screenContent is emitted inside the screen box with boxScope as its
                        // receiver.
                        screenContent.i(boxScope, composer2, 6);
                        // Closes the screen box first, so the spacer and the menu column become
                        // its siblings in the row.
                        composer2.O();
                        // Spacer of Dp.h(100) through layout.d.r, placed between the screen box
                        // and the menu column.
                        SpacerComposables.a(androidx.compose.foundation.layout.d.r(baseModifier, Dp.h(100)), composer2, 6);
                        androidx.compose.ui.d menuWeightModifier = androidx.compose.foundation.layout.d.d(WeightScope.c(rowScopeImpl, baseModifier, 0.7f, false, 2, null), 0.0f, 1, null);
                        TvTheme theme = TvTheme.INSTANCE;
                        // The menu column modifier layers three TvTheme lookups over the 0.7f
                        // weighted modifier, each read through composer2.
                        androidx.compose.ui.d menuColumnModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a_2.c(menuWeightModifier, theme.a(composer2, 6).a(), theme.c(composer2, 6).c()), theme.b(composer2, 6).b());
                        MeasurePolicy measurePolicy2 = ColumnLayout.a(arrangement.e(), alignment.f(), composer2, 48);
                        int compositeKeyHash3 = CompositionUtils.a(composer2, 0);
                        Density localMap3 = composer2.D();
                        androidx.compose.ui.d columnModifier = androidx.compose.ui.c.e(composer2, menuColumnModifier);
                        Callback0 factory$iv$iv3 = layoutNodeCompanion.a();
                        if (!(composer2.t() instanceof Applier)) {
                            CompositionUtils.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.l(factory$iv$iv3);
                        } else {
                            composer2.F();
                        }
                        Composer updater3 = Updater.a(composer2);
                        Updater.b(updater3, measurePolicy2, layoutNodeCompanion.c());
                        Updater.b(updater3, localMap3, layoutNodeCompanion.e());
                        Callback2 setCompositeKeyHash$iv$iv3 = layoutNodeCompanion.b();
                        if (updater3.m() || !Intrinsics.a(updater3.f(), compositeKeyHash3)) {
                            updater3.H(compositeKeyHash3);
                            updater3.S(compositeKeyHash3, setCompositeKeyHash$iv$iv3);
                        }
                        Updater.b(updater3, columnModifier, layoutNodeCompanion.d());
                        // Title row inside the menu column: an image, a theme-sized spacer, and
                        // the uppercased string resource.
                        ColumnScopes columnScope = ColumnScopes.a;
                        MeasurePolicy measurePolicy3 = RowLayoutKt.b(arrangement.d(), alignment.h(), composer2, 48);
                        int compositeKeyHash4 = CompositionUtils.a(composer2, 0);
                        Density localMap4 = composer2.D();
                        androidx.compose.ui.d titleModifier = androidx.compose.ui.c.e(composer2, baseModifier);
                        Callback0 factory$iv$iv4 = layoutNodeCompanion.a();
                        if (!(composer2.t() instanceof Applier)) {
                            CompositionUtils.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.l(factory$iv$iv4);
                        } else {
                            composer2.F();
                        }
                        Composer updater4 = Updater.a(composer2);
                        Updater.b(updater4, measurePolicy3, layoutNodeCompanion.c());
                        Updater.b(updater4, localMap4, layoutNodeCompanion.e());
                        Callback2 setCompositeKeyHash$iv$iv4 = layoutNodeCompanion.b();
                        if (updater4.m() || !Intrinsics.a(updater4.f(), compositeKeyHash4)) {
                            updater4.H(compositeKeyHash4);
                            updater4.S(compositeKeyHash4, setCompositeKeyHash$iv$iv4);
                        }
                        Updater.b(updater4, titleModifier, layoutNodeCompanion.d());
                        ImageComposables.b(PainterResources.c(DrawableIds.a, composer2, 0), "ACME", androidx.compose.foundation.layout.d.i(baseModifier, Dp.h(24)), null, null, 0.0f, null, composer2, 440, 120);
                        SpacerComposables.a(androidx.compose.foundation.layout.d.r(baseModifier, theme.b(composer2, 6).i()), composer2, 0);
                        String rawText = StringResources3.a(ColorIds.l, composer2, 0);
                        // Locale.ROOT keeps the casing the same under every device locale; under a
                        // Turkish locale, for example, 'i' would otherwise become the dotted
                        // capital 'İ'.
                        String upperCase = rawText.toUpperCase(Locale.ROOT);
                        Intrinsics.e(upperCase, "toUpperCase(...)");
                        ParagraphStyle titleStyle = theme.d(composer2, 6).h();
                        TextComposables.b(upperCase, null, theme.a(composer2, 6).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                        // Closes the title row, so the following spacer and menu box are its
                        // siblings in the column.
                        composer2.O();
                        SpacerComposables.a(androidx.compose.foundation.layout.d.i(baseModifier, theme.b(composer2, 6).q()), composer2, 0);
                        // The menu box mirrors the screen box: it is made focusable and combined
                        // with menuFocus, and it gets a PreviousFocusLambda pointing back at
                        // screenFocus. That lambda is rebuilt only when Q(screenFocus) is true or
                        // the slot is empty.
                        androidx.compose.ui.d menuFocusModifier = l.a(FocusableKt.a(baseModifier), menuFocus);
                        composer2.R(241603496);
                        boolean screenFocusChanged = composer2.Q(screenFocus);
                        Object previousFocus = composer2.f();
                        if (screenFocusChanged || previousFocus == Composer.a.a()) {
                            previousFocus = new PreviousFocusLambda(screenFocus);
                            composer2.H(previousFocus);
                        }
                        composer2.G();
                        androidx.compose.ui.d menuBoxModifier = androidx.compose.foundation.layout.d.f(androidx.compose.ui.focus.j.a(menuFocusModifier, (Callback1) previousFocus), 0.0f, 1, null);
                        MeasurePolicy measurePolicy4 = BoxLayout.h(alignment.m(), false);
                        int compositeKeyHash5 = CompositionUtils.a(composer2, 0);
                        Density localMap5 = composer2.D();
                        androidx.compose.ui.d pageModifier = androidx.compose.ui.c.e(composer2, menuBoxModifier);
                        Callback0 factory$iv$iv5 = layoutNodeCompanion.a();
                        if (!(composer2.t() instanceof Applier)) {
                            CompositionUtils.c();
                        }
                        composer2.r();
                        if (composer2.m()) {
                            composer2.l(factory$iv$iv5);
                        } else {
                            composer2.F();
                        }
                        Composer updater5 = Updater.a(composer2);
                        Updater.b(updater5, measurePolicy4, layoutNodeCompanion.c());
                        Updater.b(updater5, localMap5, layoutNodeCompanion.e());
                        Callback2 setCompositeKeyHash$iv$iv5 = layoutNodeCompanion.b();
                        if (updater5.m() || !Intrinsics.a(updater5.f(), compositeKeyHash5)) {
                            updater5.H(compositeKeyHash5);
                            updater5.S(compositeKeyHash5, setCompositeKeyHash$iv$iv5);
                        }
                        Updater.b(updater5, pageModifier, layoutNodeCompanion.d());
                        // menuContent receives the same boxScope object that screenContent got.
                        menuContent.i(boxScope, composer2, 6);
                        // These three closing calls end the menu box, the column and the row, in
                        // that order.
                        composer2.O();
                        composer2.O();
                        composer2.O();
                        // Ends the trace begun by ComposeTrace.Q above when H() is true; both
                        // branches then return.
                        if (ComposeTrace.H()) {
                            ComposeTrace.P();
                            return;
                        }
                        return;
                    }
                    composer2.z();
                }
            }
            // The modifier slot (mask 896) is shifted down by 6 into the mask-14 position,
            // matching modifier's place as the first argument of TvScreenContainer.a, and 48 fills
            // the next slot, where the content lambda goes. For example, dirty 146 gives (146 >>
            // 6) & 14 = 2, so 50 is passed. Key 1407807425 is the same one traced inside
            // ContentLambda.
            TvScreenContainer.a(modifier, ComposableLambdaKt.rememberComposableLambda(1407807425, true, new ContentLambda(), startedComposer, 54), startedComposer, (dirty >> 6) & 14 | 48, 0);
            if (ComposeTrace.H()) {
                ComposeTrace.P();
            }
            restartComposer = startedComposer;
            restartModifier = modifier;
        }
        // w() may return null, in which case no restart lambda is registered.
        ScopeUpdate scopeUpdate = restartComposer.w();
        if (scopeUpdate != null) {
            final class RestartLambda extends Lambda implements Callback2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object s(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void restart(Composer composer2, int changedFlags) {
                    // Re-runs with the original content lambdas, the modifier kept above and
                    // defaultBits unchanged; UpdateChanged.a receives changed with bit 0 set.
                    TvWizardScreenLayout.tvWizardScreenLayout(screenContent, menuContent, restartModifier, composer2, UpdateChanged.a(changed | 1), defaultBits);
                }
            }
            // The lambda captures restartModifier, so a defaulted modifier is passed back as the
            // substituted value, and defaultBits value 4 replaces it again on the re-run.
            scopeUpdate.a(new RestartLambda());
        }
    }
}
