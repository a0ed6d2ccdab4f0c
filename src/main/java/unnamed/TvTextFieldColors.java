package unnamed;

/**
 * Value class of ten colors; equals, hashCode and toString all cover every field.
 */
public final class TvTextFieldColors {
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
     * The R call at the start and the G call before the return bracket the body, so any early
     * return must stay between them.
     */
    public final dx8 borderColorState(boolean enabled, boolean isError, ab1 composer, int changed) {
        composer.R(-1373423939);
        // The Q and P calls run only when hb1.H() is true, and they pair the same way.
        if (hb1.H()) {
            hb1.Q(-1373423939, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextFieldColors.borderColor (TvTextField.kt:114)");
        }
        // Disabled wins over error: a disabled field with an error still uses disabledBorderColor.
        long color = !enabled ? this.disabledBorderColor : isError ? this.errorBorderColor : this.borderColor;
        // The three state methods share identical np8.a and sn.l arguments, so they change in the
        // same way.
        dx8 state = np8.a(color, sn.l(150, 0, null, 6, null), "", null, composer, 432, 8);
        if (hb1.H()) {
            hb1.P();
        }
        composer.G();
        return state;
    }

    public final dx8 containerColorState(boolean enabled, boolean isError, ab1 composer, int changed) {
        composer.R(-2050937884);
        if (hb1.H()) {
            hb1.Q(-2050937884, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextFieldColors.containerColor (TvTextField.kt:98)");
        }
        // Same precedence as the border: disabled, then error, then normal.
        long color = !enabled ? this.disabledContainerColor : isError ? this.errorContainerColor : this.containerColor;
        dx8 state = np8.a(color, sn.l(150, 0, null, 6, null), "", null, composer, 432, 8);
        if (hb1.H()) {
            hb1.P();
        }
        composer.G();
        return state;
    }

    /**
     * Plain getter; focus is not chosen from enabled or isError here.
     */
    public final long getFocusedBorderColor() {
        return this.focusedBorderColor;
    }

    public final dx8 textColorState(boolean enabled, boolean isError, ab1 composer, int changed) {
        composer.R(-503578148);
        if (hb1.H()) {
            hb1.Q(-503578148, changed, -1, "com.quanorix.core.compose.android.design.tv.component.TvTextFieldColors.textColor (TvTextField.kt:83)");
        }
        // Same precedence: disabledTextColor is used even when isError is true.
        long color = !enabled ? this.disabledTextColor : isError ? this.errorTextColor : this.textColor;
        dx8 state = np8.a(color, sn.l(150, 0, null, 6, null), "", null, composer, 432, 8);
        if (hb1.H()) {
            hb1.P();
        }
        composer.G();
        return state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvTextFieldColors)) {
            return false;
        }
        TvTextFieldColors tvTextFieldColors = (TvTextFieldColors) obj;
        // Each field is compared with c21.m, in declaration order; a new field must be added here
        // and in hashCode.
        return c21.m(this.textColor, tvTextFieldColors.textColor) && c21.m(this.disabledTextColor, tvTextFieldColors.disabledTextColor) && c21.m(this.errorTextColor, tvTextFieldColors.errorTextColor) && c21.m(this.containerColor, tvTextFieldColors.containerColor) && c21.m(this.disabledContainerColor, tvTextFieldColors.disabledContainerColor) && c21.m(this.errorContainerColor, tvTextFieldColors.errorContainerColor) && c21.m(this.borderColor, tvTextFieldColors.borderColor) && c21.m(this.focusedBorderColor, tvTextFieldColors.focusedBorderColor) && c21.m(this.disabledBorderColor, tvTextFieldColors.disabledBorderColor) && c21.m(this.errorBorderColor, tvTextFieldColors.errorBorderColor);
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 fold over the same ten fields as equals.
        return (((((((((((((((((c21.s(this.textColor) * 31) + c21.s(this.disabledTextColor)) * 31) + c21.s(this.errorTextColor)) * 31) + c21.s(this.containerColor)) * 31) + c21.s(this.disabledContainerColor)) * 31) + c21.s(this.errorContainerColor)) * 31) + c21.s(this.borderColor)) * 31) + c21.s(this.focusedBorderColor)) * 31) + c21.s(this.disabledBorderColor)) * 31) + c21.s(this.errorBorderColor);
    }

    @Override
    public String toString() {
        return "TvTextFieldColors(textColor=" + c21.t(this.textColor) + ", disabledTextColor=" + c21.t(this.disabledTextColor) + ", errorTextColor=" + c21.t(this.errorTextColor) + ", containerColor=" + c21.t(this.containerColor) + ", disabledContainerColor=" + c21.t(this.disabledContainerColor) + ", errorContainerColor=" + c21.t(this.errorContainerColor) + ", borderColor=" + c21.t(this.borderColor) + ", focusedBorderColor=" + c21.t(this.focusedBorderColor) + ", disabledBorderColor=" + c21.t(this.disabledBorderColor) + ", errorBorderColor=" + c21.t(this.errorBorderColor) + ")";
    }

    /**
     * The dz1 argument is ignored; it only tells this constructor apart from the other one.
     */
    public TvTextFieldColors(long textColor, long disabledTextColor, long errorTextColor, long containerColor, long disabledContainerColor, long errorContainerColor, long borderColor, long focusedBorderColor, long disabledBorderColor, long errorBorderColor, dz1 marker) {
        this(textColor, disabledTextColor, errorTextColor, containerColor, disabledContainerColor, errorContainerColor, borderColor, focusedBorderColor, disabledBorderColor, errorBorderColor);
    }
}
