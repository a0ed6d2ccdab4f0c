/*
 * Composes a text field inside a clickable Surface and handles its focus keys. TvTextField packs
 * per-parameter change bits into $dirty and $dirty1 and skips when nothing changed. Otherwise it
 * resolves defaults for parameters flagged in $default, derives a text color and merged style, and
 * provides a text-toolbar binding around ContentLambda, which draws a Surface holding
 * SurfaceContent's BasicTextField. KeyEventHandler routes key events to onKeyEvent and
 * moveFocusOnKey, which move focus for four keys. A returned scope update gets RestartLambda,
 * which reruns TvTextField with the resolved values, and textFieldStyle builds the default colors.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.k;

public abstract class TvTextFieldKt {

    /**
     * Entry used by KeyEventHandler; it forwards to moveFocusOnKey and returns that result
     * unchanged.
     */
    public static final boolean onKeyEvent(KeyEvent $this$onKeyEvent, FocusManager focusManager) {
        return moveFocusOnKey($this$onKeyEvent, focusManager);
    }

    public static final boolean moveFocusOnKey(KeyEvent $this$moveFocusOnKey, FocusManager focusManager) {
        // Only events whose type equals KeyEventType.Companion.b() can move focus; every other
        // event type returns false at once.
        boolean matchingType = KeyEventType.areEqual(KeyEventAndroid.getType($this$moveFocusOnKey),
                KeyEventType.Companion.b());
        boolean moved = false;
        if (matchingType) {
            long key = KeyEventAndroid.getKey($this$moveFocusOnKey);
            Key.Companion companion = Key.Companion;
            androidx.compose.ui.focus.c direction;
            // Four Key.Companion keys each select one focus direction; any other key leaves
            // direction null, so focus stays where it is and false is returned.
            if (Key.areEqual(key, companion.c())) {
                direction = androidx.compose.ui.focus.c.i(androidx.compose.ui.focus.c.b.a());
            } else if (Key.areEqual(key, companion.f())) {
                direction = androidx.compose.ui.focus.c.i(androidx.compose.ui.focus.c.b.h());
            } else if (Key.areEqual(key, companion.d())) {
                direction = androidx.compose.ui.focus.c.i(androidx.compose.ui.focus.c.b.d());
            } else if (Key.areEqual(key, companion.e())) {
                direction = androidx.compose.ui.focus.c.i(androidx.compose.ui.focus.c.b.g());
            } else {
                direction = null;
            }
            // moveFocus receives the direction through o(), and its own result is not used: true
            // is returned whenever a direction was chosen.
            if (direction != null) {
                focusManager.moveFocus(direction.o());
            }
            if (direction != null) {
                moved = true;
            }
        }
        return moved;
    }

    /**
     * $changed and $changed1 hold 3-bit change slots per parameter, with text in bits 1-3 of
     * $changed, onValueChanged in 4-6, and so on up to focusRequester in 28-30. colors, scale,
     * keyboardOptions and visualTransformation follow in $changed1. Bit n of $default marks the
     * nth parameter as left to its default, from 1 for text up to 0x2000 for visualTransformation.
     */
    public static final void TvTextField(String text, Callback1 onValueChanged, androidx.compose.ui.d modifier,
            boolean enabled, boolean readOnly, boolean isError, boolean singleLine, TextStyle textStyle, Shape shape,
            k focusRequester, TvTextFieldColors colors, ClickableSurfaceScale scale, KeyboardOptions keyboardOptions,
            VisualTransformation visualTransformation, Composer $composer, int $changed, int $changed1,
            int $default) {
        // $dirty and $dirty1Base start as the caller's bits; for each slot still 0, the composer
        // is asked and a changed or unchanged value is written, e.g. text gets 4 when
        // composer.changed(text) is true and 2 otherwise.
        int $dirty = $changed;
        int $dirty1Base = $changed1;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        // The restart group opened here is closed by endRestartGroup after the body, on the skip
        // path as well, so the groups stay balanced.
        Composer composer = $composer.startRestartGroup(1003292855);
        if (($default & 1) != 0) {
            // A defaulted parameter gets its whole slot set (6 for text) without asking the
            // composer; a slot the caller already filled is kept.
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changedInstance(onValueChanged) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        androidx.compose.ui.d modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = $default & 8;
        // sameFlag is 1024, the unchanged value of this slot; it is reused below as
        // visualTransformation's unchanged value, which sits at the same bits of $dirty1.
        int sameFlag = 1024;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = $default & 0x10;
        if (readOnlyDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int isErrorDefault = $default & 0x20;
        if (isErrorDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= composer.changed(isError) ? 131072 : 65536;
        }
        int singleLineDefault = $default & 0x40;
        if (singleLineDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        // textStyle, shape, colors and scale differ from the others: when defaulted they are only
        // marked unchanged, and their slot is cleared again once the default is read from the
        // composition below.
        if (($changed & 0x1c00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && composer.changed(textStyle) ? 8388608 : 4194304;
        }
        Shape shape2;
        if (($changed & 0xe000000) == 0) {
            int shapeFlag;
            if (($default & 0x100) == 0) {
                shape2 = shape;
                if (composer.changed(shape)) {
                    shapeFlag = 67108864;
                } else {
                    shapeFlag = 33554432;
                }
            } else {
                shape2 = shape;
                shapeFlag = 33554432;
            }
            $dirty |= shapeFlag;
        } else {
            shape2 = shape;
        }
        int focusRequesterDefault = $default & 0x200;
        if (focusRequesterDefault != 0) {
            // A defaulted focusRequester takes the full slot 0x30000000, like the boolean
            // parameters.
            $dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            $dirty |= composer.changed(focusRequester) ? 536870912 : 268435456;
        }
        if (($changed1 & 0xe) == 0) {
            $dirty1Base = $changed1 | (($default & 0x400) == 0 && composer.changed(colors) ? 4 : 2);
        }
        // scale uses the second slot of $dirty1; the ternary keeps $dirty1Base when the caller
        // already filled that slot.
        int $dirty1 = ($changed1 & 0x70) == 0
                ? $dirty1Base | (($default & 0x800) == 0 && composer.changed(scale) ? 32 : 16) : $dirty1Base;
        int keyboardOptionsDefault = $default & 0x1000;
        if (keyboardOptionsDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            $dirty1 |= composer.changed(keyboardOptions) ? 256 : 128;
        }
        int visualTransformationDefault = $default & 0x2000;
        if (visualTransformationDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0x1c00) == 0) {
            $dirty1 |= composer.changed(visualTransformation) ? 2048 : sameFlag;
        }
        TvTextFieldColors colors2;
        ClickableSurfaceScale scale2;
        KeyboardOptions keyboardOptions2;
        VisualTransformation visualTransformation2;
        k focusRequester2;
        TextStyle textStyle2;
        // Skip when no parameter has changed
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty1 & 0x16db) == 1170 && composer.getSkipping()) {
            // On the skip path the locals take the raw arguments, so RestartLambda below still has
            // values to capture.
            composer.skipToGroupEnd();
            colors2 = colors;
            scale2 = scale;
            keyboardOptions2 = keyboardOptions;
            visualTransformation2 = visualTransformation;
            focusRequester2 = focusRequester;
            textStyle2 = textStyle;
        } else {
            composer.startDefaults();
            // Bit 0 of $changed set with valid defaults means an earlier run already resolved the
            // defaults, as RestartLambda passes $changed | 1; the passed arguments are used as
            // they are, and the slots of composition-read defaults are cleared.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    $dirty &= 0xfe3fffff;
                }
                if (($default & 0x100) != 0) {
                    $dirty &= 0xf1ffffff;
                }
                if (($default & 0x400) != 0) {
                    $dirty1 &= ~0xe;
                }
                if (($default & 0x800) != 0) {
                    $dirty1 &= ~0x70;
                }
                textStyle2 = textStyle;
                focusRequester2 = focusRequester;
                colors2 = colors;
                scale2 = scale;
                keyboardOptions2 = keyboardOptions;
                visualTransformation2 = visualTransformation;
            } else {
                // Plain defaults: modifier falls back to androidx.compose.ui.d.a_5, enabled to
                // true, and readOnly, isError and singleLine to false.
                modifier2 = modifierDefault != 0 ? androidx.compose.ui.d.a_5 : modifier2;
                enabled = enabledDefault != 0 ? true : enabled;
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                isError = isErrorDefault != 0 ? false : isError;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // textStyle defaults to TextKt's local text style and shape to a value from
                // MaterialTheme's shapes; each clears its own slot, with 0xfe3fffff dropping bits
                // 22-24 and 0xf1ffffff bits 25-27.
                if (($default & 0x80) != 0) {
                    textStyle2 = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
                    $dirty &= 0xfe3fffff;
                } else {
                    textStyle2 = textStyle;
                }
                if (($default & 0x100) != 0) {
                    shape2 = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).e();
                    $dirty &= 0xf1ffffff;
                }
                if (focusRequesterDefault != 0) {
                    // A default requester is created once and stored as a remembered value inside
                    // its own replace group, so later compositions at this call site get the same
                    // instance.
                    composer.startReplaceGroup(159525589);
                    Object rememberedRequester = composer.rememberedValue();
                    if (rememberedRequester == Composer.Companion.getEmpty()) {
                        rememberedRequester = new k();
                        composer.updateRememberedValue(rememberedRequester);
                    }
                    focusRequester2 = (k) rememberedRequester;
                    composer.endReplaceGroup();
                } else {
                    focusRequester2 = focusRequester;
                }
                if (($default & 0x400) != 0) {
                    // Default colors come from textFieldStyle applied to MaterialTheme's color
                    // scheme.
                    colors2 = textFieldStyle(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    $dirty1 &= ~0xe;
                } else {
                    colors2 = colors;
                }
                if (($default & 0x800) != 0) {
                    // Mask 31 marks all five float arguments as defaulted, so the 0.0F values are
                    // not used.
                    scale2 = ClickableSurfaceDefaults.scale$default(ClickableSurfaceDefaults.INSTANCE, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 31, null);
                    $dirty1 &= ~0x70;
                } else {
                    scale2 = scale;
                }
                if (keyboardOptionsDefault != 0) {
                    // keyboardOptions defaults to KeyboardOptions' default value, and
                    // visualTransformation to VisualTransformation's None.
                    keyboardOptions2 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions2 = keyboardOptions;
                }
                if (visualTransformationDefault != 0) {
                    visualTransformation2 = VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation2 = visualTransformation;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1003292855, $dirty, $dirty1,
                        "com.quanorix.core.compose.android.design.tv.component.TvTextField (TvTextField.kt:160)");
            }
            // The focus manager is read from its composition local here and handed to
            // SurfaceContent, which passes it on to KeyEventHandler.
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt2.getFocusManagerLocal());
            composer.startReplaceGroup(159538831);
            long styleColor = textStyle2.getColor();
            // 16L marks an unspecified color
            long textColor = styleColor == 16L
                    ? ((Color) colors2.contentColorState(enabled, isError, composer,
                            $dirty >> 9 & 0xe | $dirty >> 12 & 0x70 | $dirty1 << 6 & 0x380).getValue()).unbox()
                    : styleColor;
            composer.endReplaceGroup();
            // Mask 16777214 defaults every TextStyle argument except the first, so the merge
            // replaces only the color and keeps textStyle2's other settings.
            TextStyle mergedTextStyle = textStyle2.merge(new TextStyle(textColor, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
            // Binds the text-toolbar composition local to a toolbar made from
            // keyboardOptions2.f(); the binding applies to everything ContentLambda composes.
            Binding providedValue = CompositionLocalsKt2.getTextToolbarLocal()
                    .provides(TextToolbarFactory.create(keyboardOptions2.f(), composer, 0));
            // Final copies of the resolved values, since Java local classes may only capture
            // effectively final locals and several of these were reassigned above.
            androidx.compose.ui.d modifier3 = modifier2;
            boolean readOnly2 = readOnly;
            Shape shape3 = shape2;
            TvTextFieldColors colors3 = colors2;
            boolean enabled2 = enabled;
            boolean isError2 = isError;
            k focusRequester3 = focusRequester2;
            ClickableSurfaceScale scale3 = scale2;
            KeyboardOptions keyboardOptions3 = keyboardOptions2;
            boolean singleLine2 = singleLine;
            VisualTransformation visualTransformation3 = visualTransformation2;
            final class ContentLambda extends Lambda implements Callback2 {
                public ContentLambda() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // Mask 0xb keeps bits 0, 1 and 3; only the value 2 (bit 1 alone) allows
                    // skipping, so e.g. 3 forces a run because bit 0 is set.
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(184785911, changed2, -1,
                                    "com.quanorix.core.compose.android.design.tv.component.TvTextField.<anonymous> (TvTextField.kt:168)");
                        }
                        androidx.compose.ui.d baseModifier = modifier3;
                        composer2.startReplaceGroup(-268602417);
                        // The focus-properties block is rebuilt only when readOnly changed or
                        // nothing is remembered yet, so the same object survives recompositions
                        // with an unchanged flag.
                        boolean readOnlyChanged = composer2.changed(readOnly2);
                        boolean readOnlyValue = readOnly2;
                        Object rememberedBlock = composer2.rememberedValue();
                        if (readOnlyChanged || rememberedBlock == Composer.Companion.getEmpty()) {
                            rememberedBlock = new FocusPropertiesBlock(readOnlyValue);
                            composer2.updateRememberedValue(rememberedBlock);
                        }
                        Callback1 focusPropertiesBlock = (Callback1) rememberedBlock;
                        composer2.endReplaceGroup();
                        androidx.compose.ui.d focusModifier = androidx.compose.ui.focus.j.a(baseModifier,
                                focusPropertiesBlock);
                        ClickableSurfaceDefaults surfaceDefaults = ClickableSurfaceDefaults.INSTANCE;
                        Shape surfaceShapeValue = shape3;
                        int stable = ClickableSurfaceDefaults.$stable;
                        // Mask 30 leaves the four shapes after the first at their defaults, so
                        // shape3 is the only shape given.
                        ClickableSurfaceShape surfaceShape = surfaceDefaults.shape(surfaceShapeValue, null, null, null,
                                null, composer2, stable << 15, 30);
                        // textColorState is read three times with the same enabled and isError
                        // values, filling three color slots; mask 186 marks the five 0L slots as
                        // defaulted.
                        ClickableSurfaceColors surfaceColors = surfaceDefaults.colors(
                                ((Color) colors3.textColorState(enabled2, isError2, composer2, 0).getValue()).unbox(), 0L,
                                ((Color) colors3.textColorState(enabled2, isError2, composer2, 0).getValue()).unbox(), 0L,
                                0L, 0L,
                                ((Color) colors3.textColorState(enabled2, isError2, composer2, 0).getValue()).unbox(), 0L,
                                composer2, stable << 24, 186);
                        TvThemeAccessor theme;
                        // Both Borders use the theme's border width and shape3; the first takes
                        // the state-dependent borderColorState, the second the fixed focused
                        // border color, and mask 28 leaves the other three borders at their
                        // defaults.
                        ClickableSurfaceBorder surfaceBorder = surfaceDefaults.border(
                                new Border(BorderStrokeKt.BorderStroke(
                                        (theme = TvThemeAccessor.INSTANCE).getDimension(composer2, 6).getBorderWidth(),
                                        ((Color) colors3.borderColorState(enabled2, isError2, composer2, 0).getValue())
                                                .unbox()),
                                        0.0F, shape3, 2, null),
                                new Border(BorderStrokeKt.BorderStroke(theme.getDimension(composer2, 6).getBorderWidth(),
                                        colors3.getFocusedBorderColor()), 0.0F, shape3, 2, null),
                                null, null, null, composer2, stable << 15, 28);
                        composer2.startReplaceGroup(-268600872);
                        // The click action is remembered keyed on focusRequester3; a click
                        // requests focus on that same requester, which SurfaceContent also uses
                        // for the inner field's modifier.
                        boolean focusRequesterChanged = composer2.changed(focusRequester3);
                        k requester = focusRequester3;
                        Object rememberedAction = composer2.rememberedValue();
                        if (focusRequesterChanged || rememberedAction == Composer.Companion.getEmpty()) {
                            rememberedAction = new RequestFocusAction(requester);
                            composer2.updateRememberedValue(rememberedAction);
                        }
                        Callback0 onClick = (Callback0) rememberedAction;
                        composer2.endReplaceGroup();
                        boolean enabledValue = enabled2;
                        // enabledValue reaches both the Surface and the inner BasicTextField, and
                        // SurfaceContent carries the merged style and all resolved settings into
                        // the remembered inner content.
                        SurfaceKt.Surface(onClick, focusModifier, null, enabledValue, 0.0F, surfaceShape, surfaceColors,
                                scale3, surfaceBorder, null, null,
                                ComposableLambdaKt.rememberComposableLambda(2124298902, true,
                                        new SurfaceContent(focusRequester3, text, onValueChanged, enabledValue,
                                                readOnly2, mergedTextStyle, keyboardOptions3, singleLine2,
                                                visualTransformation3, focusManager),
                                        composer2, 54),
                                composer2, 0, 48, 1556);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ContentLambda is remembered under key 184785911 and composed with the toolbar
            // binding in effect.
            CompositionLocalKt.CompositionLocalProvider(providedValue,
                    ComposableLambdaKt.rememberComposableLambda(184785911, true, new ContentLambda(), composer, 54),
                    composer, Binding.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // endRestartGroup gives null when no restart scope is needed; otherwise RestartLambda is
        // registered to rerun this call.
        if (scopeUpdate != null) {
            // The restart captures resolved values rather than the raw arguments, so a rerun does
            // not compute the defaults again.
            androidx.compose.ui.d restartModifier = modifier2;
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            boolean restartIsError = isError;
            boolean restartSingleLine = singleLine;
            TextStyle restartTextStyle = textStyle2;
            Shape restartShape = shape2;
            k restartFocusRequester = focusRequester2;
            TvTextFieldColors restartColors = colors2;
            ClickableSurfaceScale restartScale = scale2;
            KeyboardOptions restartKeyboardOptions = keyboardOptions2;
            VisualTransformation restartVisualTransformation = visualTransformation2;
            final class RestartLambda extends Lambda implements Callback2 {
                public RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changed2) {
                    // Reruns with bit 0 of $changed set and the same $default, each mask passed
                    // through updateChangedFlags, so the defaults branch above keeps the passed
                    // values.
                    TvTextFieldKt.TvTextField(text, onValueChanged, restartModifier, restartEnabled, restartReadOnly,
                            restartIsError, restartSingleLine, restartTextStyle, restartShape, restartFocusRequester,
                            restartColors, restartScale, restartKeyboardOptions, restartVisualTransformation, composer2,
                            UpdateChanged.updateChangedFlags($changed | 1), UpdateChanged.updateChangedFlags($changed1),
                            $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }

    /**
     * Builds TvTextFieldColors from ten color-scheme values in constructor order: s() fills four
     * of them, D() two, and F(), e() and h() one each. The seventh is d() copied with its first
     * float set to 0.5F, and mask 14 keeps the other three floats at their defaults.
     */
    public static final TvTextFieldColors textFieldStyle(ColorScheme $this$textFieldStyle) {
        return new TvTextFieldColors($this$textFieldStyle.s(), $this$textFieldStyle.s(), $this$textFieldStyle.s(),
                $this$textFieldStyle.D(), $this$textFieldStyle.F(), $this$textFieldStyle.D(),
                Color.copy($this$textFieldStyle.d(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), $this$textFieldStyle.s(),
                $this$textFieldStyle.e(), $this$textFieldStyle.h(), null);
    }
}
