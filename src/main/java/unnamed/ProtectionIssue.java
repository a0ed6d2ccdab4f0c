package unnamed;

/**
 * Something that keeps the anti-phishing protection from protecting the user fully, known by its
 * name.
 */
public final class ProtectionIssue {
    public static final ProtectionIssue MISSING_ACCESSIBILITY_PERMISSION = new ProtectionIssue("MISSING_ACCESSIBILITY_PERMISSION");
    public static final ProtectionIssue BATTERY_OPTIMIZATION_NOT_IGNORED = new ProtectionIssue("BATTERY_OPTIMIZATION_NOT_IGNORED");
    /** A risk that the status tells above every other issue, and an issue that it leaves out. */
    public static final ProtectionIssue SECURITY_RISK = new ProtectionIssue("SECURITY_RISK");
    public static final ProtectionIssue EXCLUDED = new ProtectionIssue("EXCLUDED");

    public final String name;

    public ProtectionIssue(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtectionIssue && name.equals(((ProtectionIssue) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
