/*
 * Holds the ten colors of a text field as long values and turns them into animated Compose State
 * for the current enabled and error flags. Each of the three state methods picks one color from
 * its group and hands it to animateColorAsState, so a change of flags fades from the old color to
 * the new one over 150 milliseconds with fast-out-slow-in easing. These methods must run during
 * composition, since they open groups on the Composer they receive. focusedBorderColor takes no
 * part in borderColorState and is read only through its getter.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TvTextFieldColors {
    /**
     * Colors come in groups of normal, disabled and error variants for text, container and border,
     * plus one focused border color.
     */
    public final long textColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    public final long containerColor;
    public final long disabledContainerColor;
    public final long errorContainerColor;
    public final long borderColor;
    public final long focusedBorderColor;
    public final long disabledBorderColor;
    public final long errorBorderColor;

    public TvTextFieldColors(long textColor, long disabledTextColor, long errorTextColor, long containerColor, long disabledContainerColor, long errorContainerColor, long borderColor, long focusedBorderColor, long disabledBorderColor, long errorBorderColor) {
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.borderColor = borderColor;
        this.focusedBorderColor = focusedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.errorBorderColor = errorBorderColor;
    }

    /**
     * The startReplaceGroup call at the start and the endReplaceGroup call before the return bracket
     * the body, so any early return must stay between them.
     */
    public final State borderColorState(boolean enabled, boolean isError, Composer composer, int changed) {
        composer.startReplaceGroup(-1373423939);
        // The traceEventStart and traceEventEnd calls run only when ComposerKt.isTraceInProgress() is
        // true, and they pair the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1373423939, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextFieldColors.borderColor (TvTextField.kt:114)");
        }
        // Disabled takes precedence over error: enabled false with isError true yields
        // disabledBorderColor; only an enabled field with isError true gets errorBorderColor,
        // otherwise borderColor.
        long color = !enabled ? this.disabledBorderColor : isError ? this.errorBorderColor : this.borderColor;
        // The three state methods share identical animateColorAsState and tween arguments, so they
        // change in the same way.
        State state = ComposeJavaBridge.animateColorAsState(color, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), "", null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Picks the container color with the same precedence as borderColorState, first disabled, then
     * error, then normal; its group key differs from those of the other two methods.
     */
    public final State containerColorState(boolean enabled, boolean isError, Composer composer, int changed) {
        composer.startReplaceGroup(-2050937884);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2050937884, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextFieldColors.containerColor (TvTextField.kt:98)");
        }
        long color = !enabled ? this.disabledContainerColor : isError ? this.errorContainerColor : this.containerColor;
        State state = ComposeJavaBridge.animateColorAsState(color, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), "", null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Returned as a raw color without animation, unlike the other groups.
     */
    public final long getFocusedBorderColor() {
        return this.focusedBorderColor;
    }

    /**
     * Same shape as containerColorState but over the text colors; enabled true with isError false
     * gives textColor.
     */
    public final State textColorState(boolean enabled, boolean isError, Composer composer, int changed) {
        composer.startReplaceGroup(-503578148);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-503578148, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextFieldColors.textColor (TvTextField.kt:83)");
        }
        long color = !enabled ? this.disabledTextColor : isError ? this.errorTextColor : this.textColor;
        State state = ComposeJavaBridge.animateColorAsState(color, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), "", null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Two instances are equal only when all ten colors match exactly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvTextFieldColors)) {
            return false;
        }
        TvTextFieldColors tvTextFieldColors = (TvTextFieldColors) obj;
        // Each field is compared with ==, in declaration order; a new field must be added here
        // and in hashCode.
        return this.textColor == tvTextFieldColors.textColor && this.disabledTextColor == tvTextFieldColors.disabledTextColor && this.errorTextColor == tvTextFieldColors.errorTextColor && this.containerColor == tvTextFieldColors.containerColor && this.disabledContainerColor == tvTextFieldColors.disabledContainerColor && this.errorContainerColor == tvTextFieldColors.errorContainerColor && this.borderColor == tvTextFieldColors.borderColor && this.focusedBorderColor == tvTextFieldColors.focusedBorderColor && this.disabledBorderColor == tvTextFieldColors.disabledBorderColor && this.errorBorderColor == tvTextFieldColors.errorBorderColor;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order by multiplying the running value by 31 and
        // adding the next field's Long.hashCode, so equal instances hash alike.
        return (((((((((((((((((Long.hashCode(this.textColor) * 31) + Long.hashCode(this.disabledTextColor)) * 31) + Long.hashCode(this.errorTextColor)) * 31) + Long.hashCode(this.containerColor)) * 31) + Long.hashCode(this.disabledContainerColor)) * 31) + Long.hashCode(this.errorContainerColor)) * 31) + Long.hashCode(this.borderColor)) * 31) + Long.hashCode(this.focusedBorderColor)) * 31) + Long.hashCode(this.disabledBorderColor)) * 31) + Long.hashCode(this.errorBorderColor);
    }

    @Override
    public String toString() {
        // Each color is rendered through ComposeJavaBridge.colorToString rather than printed as a
        // raw long.
        return "TvTextFieldColors(textColor=" + ComposeJavaBridge.colorToString(this.textColor) + ", disabledTextColor=" + ComposeJavaBridge.colorToString(this.disabledTextColor) + ", errorTextColor=" + ComposeJavaBridge.colorToString(this.errorTextColor) + ", containerColor=" + ComposeJavaBridge.colorToString(this.containerColor) + ", disabledContainerColor=" + ComposeJavaBridge.colorToString(this.disabledContainerColor) + ", errorContainerColor=" + ComposeJavaBridge.colorToString(this.errorContainerColor) + ", borderColor=" + ComposeJavaBridge.colorToString(this.borderColor) + ", focusedBorderColor=" + ComposeJavaBridge.colorToString(this.focusedBorderColor) + ", disabledBorderColor=" + ComposeJavaBridge.colorToString(this.disabledBorderColor) + ", errorBorderColor=" + ComposeJavaBridge.colorToString(this.errorBorderColor) + ")";
    }

    /**
     * The DefaultConstructorMarker argument is ignored; it only tells this constructor apart from the other one.
     */
    public TvTextFieldColors(long textColor, long disabledTextColor, long errorTextColor, long containerColor, long disabledContainerColor, long errorContainerColor, long borderColor, long focusedBorderColor, long disabledBorderColor, long errorBorderColor, DefaultConstructorMarker marker) {
        // Delegates to the main constructor with the same ten colors in the same order.
        this(textColor, disabledTextColor, errorTextColor, containerColor, disabledContainerColor, errorContainerColor, borderColor, focusedBorderColor, disabledBorderColor, errorBorderColor);
    }
}
