package unnamed;

/**
 * The layout of one password rule (MyEsetPasswordRuleView), the legacy page frame (PageFragment) and module host (ControllerFragment).
 */
public final class ViewDefaults {
    public static final int passwordRuleLayout = R.layout.password_rule;
    public static final int pageLayout = R.layout.page_frame;
    /** The legacy module host's container (ControllerFragment). */
    public static final int fragment_controller = R.layout.fragment_controller;

    private ViewDefaults() {
    }
}
