/*
 * Builds three TV button composables and a border helper from androidx.tv.material3 button calls
 * and theme values read through TvThemeAccessor. Each composable opens a restart group and records
 * the change state of every parameter in a $dirty bit field. It skips its body when every slot
 * shows an unchanged or defaulted value and the composer allows skipping. Otherwise it fills
 * omitted colors, border, shape and scale inside startDefaults/endDefaults, builds a content
 * lambda for the label, and passes the values and remapped flags to ButtonKt.a or ButtonKt.c.
 * Afterwards it registers a restart lambda that calls itself again with the values it used and the
 * force bit set.
 */
package unnamed;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.tv.material3.Border;
import androidx.tv.material3.ButtonBorder;
import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonDefaults;
import androidx.tv.material3.ButtonKt;
import androidx.tv.material3.ButtonScale;
import androidx.tv.material3.ButtonShape;
import androidx.tv.material3.OutlinedButtonDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Static holder: every member shown is static, and being abstract it cannot be instantiated
 * directly.
 */
public abstract class TvButtonKt {
    /**
     * Draws a filled button whose label is text and whose focusability follows enabled. text and
     * onClick must be non-null. $default marks omitted arguments: 0x4 modifier, 0x8 enabled, 0x10
     * colors, 0x20 border, 0x40 shape, 0x80 scale. Omitted colors use the theme's primary and
     * onPrimary, omitted shape uses the theme's button shape, and omitted border and scale come
     * from ButtonDefaults.
     */
    public static final void TvButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors,
            ButtonBorder border, ButtonShape shape, ButtonScale scale, Composer $composer, int $changed, int $default) {
        // $dirty gains a 3-bit slot per parameter: text 1-3, onClick 4-6, modifier 7-9, enabled
        // 10-12, colors 13-15, border 16-18, shape 19-21, scale 22-24. Bit 0 is the force flag
        // that the restart lambda sets.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The key opens this composable's restart group and is reused for its trace event;
        // endRestartGroup below closes the group on both the skip and the run path.
        Composer $composer2 = $composer.startRestartGroup(-685905840);
        // A slot is filled only when the caller left it zero. An omitted argument gets 6 (0b011 in
        // the slot), and a compared one gets 4 (0b010) when changed() is true or 2 (0b001) when
        // false. Example: unchanged text leaves 0b001 in bits 1-3.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            // changedInstance compares the lambda by reference, so a new but equal onClick
            // instance still writes 32, the changed pattern.
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // Saved so the defaults block can still tell that modifier was omitted and replace it with
        // Modifier.Companion.
        int defaultModifier = $default & 4;
        Modifier modifier2;
        // All three branches assign the passed modifier; they differ only in the bits written to
        // the modifier slot.
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int defaultEnabled = $default & 8;
        if (defaultEnabled != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        ButtonColors colors2;
        // Unlike modifier, an omitted colors writes 8192 (0b001, as if unchanged) instead of
        // 0b011, because the value used is computed from the theme further down. The slot is
        // zeroed again once that value exists. A passed colors writes 16384 (0b010) when
        // changed().
        if (($changed & 0xe000) == 0) {
            int changedBits;
            if (($default & 0x10) == 0) {
                colors2 = colors;
                if ($composer2.changed(colors)) {
                    changedBits = 16384;
                } else {
                    changedBits = 8192;
                }
            } else {
                colors2 = colors;
                changedBits = 8192;
            }
            $dirty |= changedBits;
        } else {
            colors2 = colors;
        }
        ButtonBorder border2;
        // Border follows the same pattern at bits 16-18: 131072 when changed, 65536 when unchanged
        // or omitted.
        if ((0x70000 & $changed) == 0) {
            int changedBits;
            if (($default & 0x20) == 0) {
                border2 = border;
                if ($composer2.changed(border)) {
                    changedBits = 131072;
                } else {
                    changedBits = 65536;
                }
            } else {
                border2 = border;
                changedBits = 65536;
            }
            $dirty |= changedBits;
        } else {
            border2 = border;
        }
        ButtonShape shape2;
        // Shape slot at bits 19-21: 1048576 when changed, 524288 otherwise.
        if (($changed & 0x380000) == 0) {
            int changedBits;
            if (($default & 0x40) == 0) {
                shape2 = shape;
                if ($composer2.changed(shape)) {
                    changedBits = 1048576;
                } else {
                    changedBits = 524288;
                }
            } else {
                shape2 = shape;
                changedBits = 524288;
            }
            $dirty |= changedBits;
        } else {
            shape2 = shape;
        }
        ButtonScale scale2;
        // Scale slot at bits 22-24: 8388608 when changed, 4194304 otherwise.
        if (($changed & 0x1c00000) == 0) {
            int changedBits;
            if (($default & 0x80) == 0) {
                scale2 = scale;
                if ($composer2.changed(scale)) {
                    changedBits = 8388608;
                } else {
                    changedBits = 4194304;
                }
            } else {
                scale2 = scale;
                changedBits = 4194304;
            }
            $dirty |= changedBits;
        } else {
            scale2 = scale;
        }
        // The mask 0x16db6db covers bit 0 plus the low and high bit of each of the eight slots,
        // and 4793490 (0x492492) requires each slot's low bit set, its high bit clear and the
        // force bit clear. So 0b001 and 0b011 pass, but 0b010 does not. Example: a changed text
        // writes 4, which leaves bit 1 clear, so the test fails and the body runs.
        if (($dirty & 0x16db6db) == 4793490 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // startDefaults/endDefaults bracket the filling of omitted arguments so the composer
            // can later report through getDefaultsInvalid whether they must be recomputed.
            $composer2.startDefaults();
            // On a forced restart with valid defaults, the values captured by the restart lambda
            // are reused and no theme reads happen. Only the slots of defaulted parameters are
            // zeroed, because their 0b001 came from the omission rather than from comparing the
            // value now held.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    // 0xfe3fffff is the complement of 0x1c00000, so it clears the scale slot like
                    // the ~mask lines above.
                    $dirty &= 0xfe3fffff;
                }
            } else {
                // First composition, or defaults reported invalid: every omitted argument is
                // filled here.
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (($default & 0x10) != 0) {
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    TvThemeAccessor tvThemeAccessor = TvThemeAccessor.INSTANCE;
                    // The theme's primary and onPrimary go in as the first two arguments; 252
                    // (bits 2-7) marks the six 0L arguments after them as omitted.
                    colors2 = buttonDefaults.b(tvThemeAccessor.getColorScheme($composer2, 6).getPrimary(),
                            tvThemeAccessor.getColorScheme($composer2, 6).getOnPrimary(), 0L, 0L, 0L, 0L, 0L, 0L,
                            $composer2, ButtonDefaults.$stable << 24, 252);
                    // Zeroed because the 8192 written earlier described the omitted argument, not
                    // this computed value.
                    $dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    // 31 (bits 0-4) marks all five null arguments as omitted.
                    border2 = ButtonDefaults.INSTANCE.border(null, null, null, null, null, $composer2,
                            ButtonDefaults.$stable << 15, 31);
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    // Only the theme's button shape is given; 30 (bits 1-4) marks the four null
                    // arguments after it as omitted.
                    shape2 = ButtonDefaults.shape$default(ButtonDefaults.INSTANCE,
                            TvThemeAccessor.INSTANCE.getShapes($composer2, 6).getButton(), null, null, null, null, 30,
                            null);
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    // 31 marks all five 0.0F scale arguments as omitted.
                    scale2 = ButtonDefaults.scale$default(ButtonDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 31,
                            null);
                    $dirty &= 0xfe3fffff;
                }
            }
            $composer2.endDefaults();
            // Trace events are emitted only while a trace is in progress; otherwise this is a flag
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-685905840, $dirty, -1,
                        "com.example.core.compose.android.design.tv.component.TvButton (TvButton.kt:60)");
            }
            // The focus lambda is remembered and only recreated when enabled changes
            $composer2.startReplaceGroup(1109322717);
            // The enabled slot stays at bits 10-12. It drives the remember check below and is
            // forwarded in place to ButtonKt.a, whose fourth slot uses the same bits.
            int dirtyEnabled = $dirty & 0x1c00;
            // Only 2048 (changed() returned true) rebuilds the lambda. A defaulted enabled (0xc00)
            // or an unchanged one (1024) reuses the stored lambda. Example: toggling enabled from
            // true to false writes 2048, so a new lambda capturing false replaces the old one.
            int enabledChanged = dirtyEnabled == 2048 ? 1 : 0;
            Object focusable = $composer2.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written, so the first
            // composition always creates the lambda.
            if (enabledChanged != 0 || focusable == Composer.Companion.getEmpty()) {
                // Copied so the lambda captures the value of enabled at creation; it changes only
                // when the check above rebuilds the lambda.
                boolean canFocus = enabled;
                // Sets canFocus from the captured flag, so a disabled button cannot receive focus.
                final class TvFocusProperties extends Lambda implements Function1 {
                    public TvFocusProperties() {
                        super(1);
                    }

                    public final void invoke(FocusProperties $this$focusProperties) {
                        Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                        $this$focusProperties.setCanFocus(canFocus);
                    }

                    /**
                     * Untyped Function1 entry point: it casts to FocusProperties, runs the typed
                     * invoke and returns Unit.
                     */
                    @Override
                    public Object invoke(Object p1) {
                        invoke((FocusProperties) p1);
                        return Unit.INSTANCE;
                    }
                }
                focusable = new TvFocusProperties();
                // Stored at this slot so later compositions read it back through rememberedValue.
                $composer2.updateRememberedValue(focusable);
            }
            Function1 focusProperties = (Function1) focusable;
            // endReplaceGroup pairs with startReplaceGroup above whichever branch ran.
            $composer2.endReplaceGroup();
            // Row-scoped button content: one label text with a fillMaxWidth modifier, the theme's
            // label style, and the alignment from TextAlign.Companion.a().
            final class TvButtonContent extends Lambda implements Function3 {
                public TvButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$Button, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // 0x51 tests bits 0, 4 and 6 of the lambda's own flags. Only the value 16,
                    // with skipping allowed, keeps the previously emitted label.
                    if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2076165024, $changed2, -1,
                                    "com.example.core.compose.android.design.tv.component.TvButton.<anonymous> (TvButton.kt:70)");
                        }
                        Modifier modifier3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        TextStyle labelStyle = TvThemeAccessor.INSTANCE.getTypography($composer3, 6).getLabel();
                        int textAlign = TextAlign.Companion.a();
                        // 48 writes 0b011 into the second slot, the modifier. 65020 is the
                        // omitted-argument mask; TextTvButton passes 65022, setting bit 1 as well
                        // because its modifier argument is null.
                        TextKt.b(text, modifier3, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0,
                                false, 0, 0, null, labelStyle, $composer3, 48, 0, 65020);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Slots are remapped to the callee's positions: onClick 4-6 to 1-3, enabled stays at
            // 10-12, scale 22-24 to 13-15, shape stays at 19-21, colors 13-15 to 22-24, border
            // 16-18 to 28-30. The modifier slot stays zero because the value passed is a new
            // focusProperties chain. 384 writes 0b011 into the content lambda's slot of the second
            // flag word. 3364 (bits 2, 5, 8, 10, 11) marks the null and 0.0F arguments as omitted.
            ButtonKt.a(onClick, FocusPropertiesKt.focusProperties(modifier2, focusProperties), null, enabled, scale2,
                    null, shape2, colors2, 0.0F, border2, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2076165024, true, new TvButtonContent(), $composer2,
                            54),
                    $composer2,
                    dirtyEnabled | $dirty >> 3 & 0xe | $dirty >> 9 & 0xe000 | $dirty & 0x380000
                            | $dirty << 9 & 0x1c00000 | $dirty << 12 & 0x70000000,
                    384, 3364);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Values from this pass, defaults included, are copied into effectively final locals
            // so the restart lambda captures exactly what was used.
            Modifier modifier3 = modifier2;
            boolean enabled3 = enabled;
            ButtonColors colors3 = colors2;
            ButtonBorder border3 = border2;
            ButtonShape shape3 = shape2;
            ButtonScale scale3 = scale2;
            // Re-runs TvButton with the captured values. $changed | 1 sets the force bit, so the
            // defaults block keeps the captured defaults instead of recomputing them. $default is
            // passed unchanged, so their slots are still zeroed.
            final class TvButtonRestart extends Lambda implements Function2 {
                public TvButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int $force) {
                    TvButtonKt.TvButton(text, onClick, modifier3, enabled3, colors3, border3, shape3, scale3,
                            $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TvButtonRestart());
        }
    }

    /**
     * Outlined variant with a caller-chosen textAlign. textAlign takes bits 10-12, so the later
     * slots shift by one: enabled 13-15, colors 16-18, border 19-21, shape 22-24, scale 25-27.
     * Omitted colors, shape and scale come from OutlinedButtonDefaults, and an omitted border is
     * built from four outlinedButtonBorder strokes. No focus rule is attached; modifier reaches
     * ButtonKt.c as given.
     */
    public static final void OutlinedTvButton(String text, Function0 onClick, Modifier modifier, int textAlign,
            boolean enabled, ButtonColors colors, ButtonBorder border, ButtonShape shape, ButtonScale scale,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(2011578462);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // textAlign is handled like colors. An omitted value writes 1024 (0b001), and the slot is
        // cleared once the alignment is filled in.
        if (($changed & 0x1c00) == 0) {
            int changedBits;
            // The && stops before changed(textAlign) when the argument was omitted, so only a
            // passed value is compared.
            if (($default & 8) == 0 && $composer2.changed(textAlign)) {
                changedBits = 2048;
            } else {
                changedBits = 1024;
            }
            $dirty |= changedBits;
        }
        int defaultEnabled = $default & 0x10;
        if (defaultEnabled != 0) {
            // An omitted enabled gets 0x6000, the 0b011 pattern at bits 13-15, and unlike colors
            // it keeps that pattern after being set to true.
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        ButtonColors colors2;
        if ((0x70000 & $changed) == 0) {
            int changedBits;
            if (($default & 0x20) == 0) {
                colors2 = colors;
                if ($composer2.changed(colors)) {
                    changedBits = 131072;
                } else {
                    changedBits = 65536;
                }
            } else {
                colors2 = colors;
                changedBits = 65536;
            }
            $dirty |= changedBits;
        } else {
            colors2 = colors;
        }
        ButtonBorder border2;
        if (($changed & 0x380000) == 0) {
            int changedBits;
            if (($default & 0x40) == 0) {
                border2 = border;
                if ($composer2.changed(border)) {
                    changedBits = 1048576;
                } else {
                    changedBits = 524288;
                }
            } else {
                border2 = border;
                changedBits = 524288;
            }
            $dirty |= changedBits;
        } else {
            border2 = border;
        }
        ButtonShape shape2;
        if (($changed & 0x1c00000) == 0) {
            int changedBits;
            if (($default & 0x80) == 0) {
                shape2 = shape;
                if ($composer2.changed(shape)) {
                    changedBits = 8388608;
                } else {
                    changedBits = 4194304;
                }
            } else {
                shape2 = shape;
                changedBits = 4194304;
            }
            $dirty |= changedBits;
        } else {
            shape2 = shape;
        }
        ButtonScale scale2;
        // Scale slot at bits 25-27: 67108864 (0b010) when changed, 33554432 (0b001) otherwise.
        if (($changed & 0xe000000) == 0) {
            int changedBits;
            if (($default & 0x100) == 0) {
                scale2 = scale;
                if ($composer2.changed(scale)) {
                    changedBits = 67108864;
                } else {
                    changedBits = 33554432;
                }
            } else {
                scale2 = scale;
                changedBits = 33554432;
            }
            $dirty |= changedBits;
        } else {
            scale2 = scale;
        }
        // With nine slots, the mask 0xb6db6db and the expected 0x2492492 (38347922) extend
        // TvButton's skip test to bits 25-27.
        if (($dirty & 0xb6db6db) == 38347922 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // A forced restart with valid defaults keeps the captured values; the slots of omitted
            // textAlign, colors, border, shape and scale are zeroed.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    // 0xfe3fffff clears the shape slot at bits 22-24, and 0xf1ffffff below clears
                    // the scale slot at 25-27.
                    $dirty &= 0xfe3fffff;
                }
                if (($default & 0x100) != 0) {
                    $dirty &= 0xf1ffffff;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 8) != 0) {
                    // The omitted alignment is the value from TextAlign.Companion.a(), the same
                    // one the other two buttons always use.
                    textAlign = TextAlign.Companion.a();
                    $dirty &= ~0x1c00;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (($default & 0x20) != 0) {
                    // 255 (bits 0-7) marks all eight 0L color arguments as omitted.
                    colors2 = OutlinedButtonDefaults.INSTANCE.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                            OutlinedButtonDefaults.$stable << 24, 255);
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    // The four strokes get alpha 0.5, 1.0, 1.0 and 0.2. The middle two pass
                    // $default 1, so outlinedButtonBorder ignores their 0.0F and uses 1.0F. 16
                    // (bit 4) marks only the fifth, null argument as omitted.
                    border2 = OutlinedButtonDefaults.INSTANCE.border(outlinedButtonBorder(0.5F, $composer2, 6, 0),
                            outlinedButtonBorder(0.0F, $composer2, 0, 1), outlinedButtonBorder(0.0F, $composer2, 0, 1),
                            outlinedButtonBorder(0.2F, $composer2, 6, 0), null, $composer2,
                            OutlinedButtonDefaults.$stable << 15, 16);
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    // Shape comes from the theme's button shape through OutlinedButtonDefaults,
                    // with 30 marking the four nulls as omitted.
                    shape2 = OutlinedButtonDefaults.shape$default(OutlinedButtonDefaults.INSTANCE,
                            TvThemeAccessor.INSTANCE.getShapes($composer2, 6).getButton(), null, null, null, null, 30,
                            null);
                    $dirty &= 0xfe3fffff;
                }
                if (($default & 0x100) != 0) {
                    scale2 = OutlinedButtonDefaults.scale$default(OutlinedButtonDefaults.INSTANCE, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 31, null);
                    $dirty &= 0xf1ffffff;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2011578462, $dirty, -1,
                        "com.example.core.compose.android.design.tv.component.OutlinedTvButton (TvButton.kt:101)");
            }
            // Copied so the content lambda captures the resolved alignment, including a filled-in
            // default.
            int textAlign2 = textAlign;
            // Same label layout as TvButton's content, except that the alignment comes from
            // textAlign2.
            final class OutlinedButtonContent extends Lambda implements Function3 {
                public OutlinedButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$OutlinedButton, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                    if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1868077612, $changed2, -1,
                                    "com.example.core.compose.android.design.tv.component.OutlinedTvButton.<anonymous> (TvButton.kt:111)");
                        }
                        Modifier modifier3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        TextStyle labelStyle = TvThemeAccessor.INSTANCE.getTypography($composer3, 6).getLabel();
                        TextKt.b(text, modifier3, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign2), 0L, 0,
                                false, 0, 0, null, labelStyle, $composer3, 48, 0, 65020);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Remembered under key 1868077612, which is also the key of its trace event, and
            // passed to ButtonKt.c as the content argument.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1868077612, true,
                    new OutlinedButtonContent(), $composer2, 54);
            // Shared shift for the slots that move down by three bits, exactly one slot width.
            int shiftedDirty = $dirty >> 3;
            // After the shift, onClick and modifier land in slots 1-2, enabled (13-15) in 10-12
            // and shape (22-24) in 19-21. Scale 25-27 moves down 12 bits to 13-15, colors 16-18 up
            // 6 to 22-24, and border 19-21 up 9 to 28-30. textAlign's slot is dropped because
            // textAlign is used only inside the content lambda.
            ButtonKt.c(onClick, modifier2, null, enabled, scale2, null, shape2, colors2, 0.0F, border2, null, null,
                    content, $composer2,
                    shiftedDirty & 0x380000 | (shiftedDirty & 0x1c7e | $dirty >> 12 & 0xe000)
                            | $dirty << 6 & 0x1c00000 | $dirty << 9 & 0x70000000,
                    384, 3364);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in TvButton, no restart lambda is registered when endRestartGroup returns null.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // textAlign is reassigned in the defaults block, so this copy carries the resolved
            // alignment into the restart.
            int textAlign3 = textAlign;
            boolean enabled3 = enabled;
            ButtonColors colors3 = colors2;
            ButtonBorder border3 = border2;
            ButtonShape shape3 = shape2;
            ButtonScale scale3 = scale2;
            // Restarts OutlinedTvButton with the captured values, the force bit set through
            // $changed | 1, and the original $default.
            final class OutlinedTvButtonRestart extends Lambda implements Function2 {
                public OutlinedTvButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int $force) {
                    TvButtonKt.OutlinedTvButton(text, onClick, modifier3, textAlign3, enabled3, colors3, border3,
                            shape3, scale3, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new OutlinedTvButtonRestart());
        }
    }

    /**
     * Button whose label may have optional leading and trailing composables, each separated from
     * it by the theme spacing. Slots: text 1-3, onClick 4-6, modifier 7-9, leadingIcon 10-12,
     * trailingIcon 13-15, enabled 16-18, colors 19-21, shape 22-24, scale 25-27. Omitted icons
     * become null and are then not drawn, and no border is passed. An omitted shape comes from
     * OutlinedButtonDefaults, while omitted colors and scale come from ButtonDefaults.
     */
    public static final void TextTvButton(String text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, ButtonColors colors, ButtonShape shape, ButtonScale scale,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-2099391771);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int defaultLeadingIcon = $default & 8;
        Function2 leadingIcon2;
        if (defaultLeadingIcon != 0) {
            $dirty |= 0xc00;
            leadingIcon2 = leadingIcon;
        } else if (($changed & 0x1c00) == 0) {
            leadingIcon2 = leadingIcon;
            // Icon lambdas are compared by reference, like onClick.
            $dirty |= $composer2.changedInstance(leadingIcon) ? 2048 : 1024;
        } else {
            leadingIcon2 = leadingIcon;
        }
        int defaultTrailingIcon = $default & 0x10;
        Function2 trailingIcon2;
        if (defaultTrailingIcon != 0) {
            $dirty |= 0x6000;
            trailingIcon2 = trailingIcon;
        } else if (($changed & 0xe000) == 0) {
            trailingIcon2 = trailingIcon;
            $dirty |= $composer2.changedInstance(trailingIcon) ? 16384 : 8192;
        } else {
            trailingIcon2 = trailingIcon;
        }
        int defaultEnabled = $default & 0x20;
        if (defaultEnabled != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= $composer2.changed(enabled) ? 131072 : 65536;
        }
        ButtonColors colors2;
        if (($changed & 0x380000) == 0) {
            colors2 = colors;
            // Condensed form of the colors pattern: an omitted colors stops the && before
            // changed(colors) and writes 524288 (0b001).
            $dirty |= ($default & 0x40) == 0 && $composer2.changed(colors) ? 1048576 : 524288;
        } else {
            colors2 = colors;
        }
        if (($changed & 0x1c00000) == 0) {
            // Shape and scale get their slots here, but shape2 and scale2 are assigned only in the
            // branches below.
            $dirty |= ($default & 0x80) == 0 && $composer2.changed(shape) ? 8388608 : 4194304;
        }
        if (($changed & 0xe000000) == 0) {
            $dirty |= ($default & 0x100) == 0 && $composer2.changed(scale) ? 67108864 : 33554432;
        }
        ButtonScale scale2;
        ButtonShape shape2;
        // On the skip path the passed shape and scale are kept so the restart lambda captures
        // them.
        if (($dirty & 0xb6db6db) == 38347922 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            scale2 = scale;
            shape2 = shape;
        } else {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                }
                if (($default & 0x100) != 0) {
                    $dirty &= 0xf1ffffff;
                }
                // Forced restart: shape and scale are taken as passed, which on this path are the
                // values the restart lambda captured.
                shape2 = shape;
                scale2 = scale;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                // A null icon is what later leaves out both the icon and its spacer.
                if (defaultLeadingIcon != 0) {
                    leadingIcon2 = null;
                }
                if (defaultTrailingIcon != 0) {
                    trailingIcon2 = null;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (($default & 0x40) != 0) {
                    // Color.Companion.d() is the first color and the theme's onPrimary the second.
                    // The extra | 6 writes 0b011 into the first argument's slot.
                    colors2 = ButtonDefaults.INSTANCE.b(Color.Companion.d(),
                            TvThemeAccessor.INSTANCE.getColorScheme($composer2, 6).getOnPrimary(), 0L, 0L, 0L, 0L, 0L,
                            0L, $composer2, ButtonDefaults.$stable << 24 | 6, 252);
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    shape2 = OutlinedButtonDefaults.shape$default(OutlinedButtonDefaults.INSTANCE,
                            TvThemeAccessor.INSTANCE.getShapes($composer2, 6).getButton(), null, null, null, null, 30,
                            null);
                    $dirty &= 0xfe3fffff;
                } else {
                    shape2 = shape;
                }
                if (($default & 0x100) != 0) {
                    scale2 = ButtonDefaults.scale$default(ButtonDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 31,
                            null);
                    $dirty &= 0xf1ffffff;
                } else {
                    scale2 = scale;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2099391771, $dirty, -1,
                        "com.example.core.compose.android.design.tv.component.TextTvButton (TvButton.kt:152)");
            }
            // The focus lambda is remembered and only recreated when enabled changes
            $composer2.startReplaceGroup(-508899894);
            // Enabled sits at bits 16-18 here, so 131072 (0b010) is the changed pattern that
            // rebuilds the focus lambda.
            int enabledChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
            Object focusable = $composer2.rememberedValue();
            if (enabledChanged != 0 || focusable == Composer.Companion.getEmpty()) {
                // Captured at creation; the lambda is replaced only when the check above passes.
                boolean canFocus = enabled;
                final class TextFocusProperties extends Lambda implements Function1 {
                    public TextFocusProperties() {
                        super(1);
                    }

                    public final void invoke(FocusProperties $this$focusProperties) {
                        Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                        $this$focusProperties.setCanFocus(canFocus);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((FocusProperties) p1);
                        return Unit.INSTANCE;
                    }
                }
                focusable = new TextFocusProperties();
                $composer2.updateRememberedValue(focusable);
            }
            Function1 focusProperties = (Function1) focusable;
            $composer2.endReplaceGroup();
            // Built once, outside the content lambda, and passed to ButtonKt.a as the button's
            // modifier.
            Modifier focusModifier = FocusPropertiesKt.focusProperties(modifier2, focusProperties);
            // Resolved icons are copied to locals so the content lambda captures them.
            Function2 leading = leadingIcon2;
            Function2 trailing = trailingIcon2;
            // Emits a Row node directly: the optional leading icon and spacer, the label, then the
            // optional spacer and trailing icon, in that order.
            final class TextButtonContent extends Lambda implements Function3 {
                public TextButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$Button, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    if (($changed2 & 0x51) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1910068437, $changed2, -1,
                                    "com.example.core.compose.android.design.tv.component.TextTvButton.<anonymous> (TvButton.kt:161)");
                        }
                        // Horizontal arrangement and vertical alignment come from
                        // Arrangement.INSTANCE.b() and Alignment.Companion.j(); the row modifier
                        // fills the button width.
                        Arrangement.f arrangement = Arrangement.INSTANCE.b();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        Function2 leadingContent = leading;
                        String label = text;
                        Function2 trailingContent = trailing;
                        // Inlined Row layout: measure policy, node creation and updates
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.j(),
                                $composer3, 6);
                        // The key hash and composition locals are read before the node is opened,
                        // so they describe this position in the composition.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer3, rowModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 factory = nodeCompanion.getConstructor();
                        // invalidApplier is called when the composer's applier is not an Applier,
                        // before any node is created.
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused and only its properties are updated.
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer nodeComposer = $composer3;
                        Updater.b(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is applied when inserting, or when it differs from the
                        // remembered one, so an unchanged hash is not written again.
                        if (nodeComposer.getInserting()
                                || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                            nodeComposer.updateRememberedValue(compositeKeyHash);
                            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // The materialized row modifier is the last property written before
                        // children are emitted.
                        Updater.b(nodeComposer, materialized, nodeCompanion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Each optional part has its own replace group, so adding or removing an
                        // icon does not shift the slots of the label that follows.
                        $composer3.startReplaceGroup(458741022);
                        if (leadingContent != null) {
                            leadingContent.invoke($composer3, 0);
                            // The spacer follows the leading icon, sized through SizeKt.r from the
                            // theme spacing.
                            SpacerKt.Spacer(SizeKt.r(companion,
                                    TvThemeAccessor.INSTANCE.getDimension($composer3, 6).getSpacing()), $composer3, 0);
                        }
                        $composer3.endReplaceGroup();
                        TvThemeAccessor tvThemeAccessor = TvThemeAccessor.INSTANCE;
                        TextStyle labelStyle = tvThemeAccessor.getTypography($composer3, 6).getLabel();
                        // No modifier is passed (65022 sets bit 1 for it), so unlike the other
                        // buttons' labels this text has no fillMaxWidth modifier.
                        TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null,
                                TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, labelStyle, $composer3,
                                0, 0, 65022);
                        $composer3.startReplaceGroup(458752122);
                        if (trailingContent != null) {
                            // On the trailing side the spacer comes before the icon, mirroring the
                            // leading side.
                            SpacerKt.Spacer(SizeKt.r(companion,
                                    tvThemeAccessor.getDimension($composer3, 6).getSpacing()), $composer3, 0);
                            trailingContent.invoke($composer3, 0);
                        }
                        $composer3.endReplaceGroup();
                        // endNode closes the Row node opened by startReusableNode.
                        $composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Remembered under key 1910068437, the same key as its trace event.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1910068437, true,
                    new TextButtonContent(), $composer2, 54);
            int shiftedDirty = $dirty >> 3;
            // border is null, and 3876 marks it omitted (bit 9 added to TvButton's 3364), so no
            // border slot is forwarded. Remapping: onClick 4-6 to 1-3, enabled 16-18 down 6 to
            // 10-12, scale 25-27 down 12 to 13-15, shape 22-24 down 3 to 19-21, colors 19-21 up 3
            // to 22-24.
            ButtonKt.a(onClick, focusModifier, null, enabled, scale2, null, shape2, colors2, 0.0F, null, null, null,
                    content, $composer2,
                    shiftedDirty & 0x380000 | (shiftedDirty & 0xe | $dirty >> 6 & 0x1c00 | $dirty >> 12 & 0xe000)
                            | $dirty << 3 & 0x1c00000,
                    384, 3876);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Resolved icons, colors, shape and scale are copied so the restart captures what this
            // pass drew, including null icons for omitted ones.
            Modifier modifier3 = modifier2;
            Function2 leadingIcon3 = leadingIcon2;
            Function2 trailingIcon3 = trailingIcon2;
            boolean enabled3 = enabled;
            ButtonColors colors3 = colors2;
            ButtonShape shape3 = shape2;
            ButtonScale scale3 = scale2;
            // Restarts TextTvButton with the captured values, the force bit set through $changed |
            // 1, and the original $default.
            final class TextTvButtonRestart extends Lambda implements Function2 {
                public TextTvButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int $force) {
                    TvButtonKt.TextTvButton(text, onClick, modifier3, leadingIcon3, trailingIcon3, enabled3, colors3,
                            shape3, scale3, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TextTvButtonRestart());
        }
    }

    /**
     * Builds a Border from the theme's border width, the theme's border color passed with alpha
     * into Color.k, and the theme's button shape. Bit 0 of $default means borderAlpha was omitted
     * and 1.0F is used. The body runs inside its own replace group.
     */
    public static final Border outlinedButtonBorder(float borderAlpha, Composer $composer, int $changed,
            int $default) {
        $composer.startReplaceGroup(-1086368669);
        // Example: outlinedButtonBorder(0.0F, c, 0, 1) uses alpha 1.0F, while
        // outlinedButtonBorder(0.2F, c, 6, 0) keeps 0.2F.
        float alpha = ($default & 1) != 0 ? 1.0F : borderAlpha;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1086368669, $changed, -1,
                    "com.example.core.compose.android.design.tv.component.outlinedButtonBorder (TvButton.kt:122)");
        }
        TvThemeAccessor tvThemeAccessor;
        // tvThemeAccessor is assigned inline and reused for the color scheme and shapes reads. 14
        // marks Color.k's three 0.0F arguments as omitted, and 2 marks the Border's 0.0F argument
        // as omitted.
        Border border = new Border(BorderStrokeKt.a(
                (tvThemeAccessor = TvThemeAccessor.INSTANCE).getDimension($composer, 6).getBorderWidth(),
                Color.k(tvThemeAccessor.getColorScheme($composer, 6).getBorderColor(), alpha, 0.0F, 0.0F, 0.0F, 14,
                        null)),
                0.0F, tvThemeAccessor.getShapes($composer, 6).getButton(), 2, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed before returning, keeping the caller's group structure balanced.
        $composer.endReplaceGroup();
        return border;
    }
}
