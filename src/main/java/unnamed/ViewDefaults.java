package unnamed;

/**
 * The layout of one password rule (MyEsetPasswordRuleView), and the legacy page frame (PageFragment).
 */
public final class ViewDefaults {
    public static final int passwordRuleLayout = R.layout.password_rule;
    public static final int pageLayout = R.layout.page_frame;

    private ViewDefaults() {
    }
}
