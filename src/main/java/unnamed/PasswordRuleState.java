package unnamed;

/**
 * How a password meets one of its rules (MyEsetPasswordRuleView): met, not checked yet, or broken.
 */
public enum PasswordRuleState {
    COMPLIANT,
    DEFAULT,
    ERROR
}
