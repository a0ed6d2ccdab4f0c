package unnamed;

/**
 * Colours of a password rule's text (MyEsetPasswordRuleView): as usual, and where the rule is broken.
 */
public final class ColorResIds {
    public static final int textDefault = R.color.password_rule_text_default;
    public static final int textError = R.color.password_rule_text_error;

    private ColorResIds() {
    }
}
