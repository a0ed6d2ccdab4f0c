package unnamed;

/**
 * Issues that any protection feature may report, beside its own.
 */
public final class CommonIssues {
    /** The protection failed in a way no more specific issue names. */
    public static final ProtectionIssue GENERAL_ISSUE = new ProtectionIssue("GENERAL_ISSUE");

    private CommonIssues() {
    }
}
