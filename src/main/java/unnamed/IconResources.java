package unnamed;

/**
 * Pictures of the licence key screen's message: the activation running (an animation), done, and
 * failed.
 */
public final class IconResources {
    public static final int activation_progress_animation = R.drawable.activation_progress_animation;
    public static final int activation_success_icon = R.drawable.activation_success_icon;
    public static final int activation_error_icon = R.drawable.activation_error_icon;
    /** The small icon of the core service's permanent notification. */
    public static final int permanent_notification_icon = R.drawable.app_starting_notification_icon;

    /** A password rule's icon: met, not checked yet, broken (MyEsetPasswordRuleView). */
    public static final int ruleCompliant = R.drawable.password_rule_compliant;
    public static final int ruleDefault = R.drawable.password_rule_default;
    public static final int ruleError = R.drawable.password_rule_error;

    /** The anti-phishing notification's buttons. */
    public static final int acceptIcon = R.drawable.ic_dashboard_enabled;
    public static final int detailIcon = R.drawable.ic_dashboard_help;

    /** The test configuration page's state: applying, applied, not applied. */
    public static final int status_in_progress = R.drawable.activation_progress_animation;
    public static final int status_finished = R.drawable.activation_success_icon;
    public static final int status_failed = R.drawable.activation_error_icon;

    private IconResources() {
    }
}
