package unnamed;

/**
 * The layout of one password rule (MyEsetPasswordRuleView).
 */
public final class ViewDefaults {
    public static final int passwordRuleLayout = R.layout.password_rule;

    private ViewDefaults() {
    }
}
