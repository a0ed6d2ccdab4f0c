/*
 * Composable body placed inside the text field's Surface. content draws a BasicTextField from the
 * captured text, value-change callback and settings, all fixed when TvTextField constructs this
 * object. The field's modifier is built from the captured focus requester plus a KeyEventHandler
 * over the captured focus manager, so key events can move focus out of the field. invoke unpacks
 * the Surface's three arguments (scope, composer, changed bits) and calls content.
 */
package unnamed;

import androidx.compose.ui.focus.k;
import androidx.compose.ui.focus.l;

public final class SurfaceContent extends Lambda implements Callback3 {
    public final k $focusRequester;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final String $text;
    public final Callback1 $onValueChanged;
    public final KeyboardOptions $interactionSource;
    public final FocusManager $focusManager;
    public final TextStyle $textStyle;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;

    public SurfaceContent(k focusRequester, String text, Callback1 onValueChanged, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions interactionSource, boolean singleLine,
            VisualTransformation visualTransformation, FocusManager focusManager) {
        super(3);
        this.$focusRequester = focusRequester;
        this.$text = text;
        this.$onValueChanged = onValueChanged;
        this.enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$interactionSource = interactionSource;
        this.$singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.$focusManager = focusManager;
    }

    public final void content(BoxScope $this$Surface, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Surface, "$this$Surface");
        // Mask 81 keeps bits 0, 4 and 6; only the value 16 (bit 4 alone) may skip, so e.g. 17,
        // with bit 0 set, always composes.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2124298902, $changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextField.<anonymous>.<anonymous> (TvTextField.kt:197)");
            }
            final androidx.compose.ui.d keyModifier = androidx.compose.ui.input.key.a_2.a(l.a(androidx.compose.ui.d.a_5, this.$focusRequester), new KeyEventHandler(this.$focusManager));
            // Keyboard actions are always the defaults, and the cursor brush is a solid color
            // taken from the theme's cursor color on each run.
            final KeyboardActions keyboardActions = KeyboardActions.Companion.getDefault();
            final SolidColor cursorBrush = new SolidColor(TvThemeAccessor.INSTANCE.getColorScheme($composer, 6).getCursorColor(), null);
            // Mask 13824 sets bits 9, 10, 12 and 13, marking the two 0 values after singleLine and
            // the two nulls after visualTransformation as defaulted.
            BasicTextFieldKt.BasicTextField(this.$text, this.$onValueChanged, keyModifier, this.enabled, this.$readOnly, this.$textStyle, this.$interactionSource, keyboardActions, this.$singleLine, 0, 0, this.visualTransformation, null, null, cursorBrush, ComposableSingletonsTvTextField.INSTANCE.getDecorationBox(), $composer, 12582912, 196608, 13824);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object $this$Surface, Object $composer, Object $changed) {
        content((BoxScope) $this$Surface, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
