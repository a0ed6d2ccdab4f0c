/*
 * Fixed set of nine protection categories; toArray returns a fresh array of all of them in
 * declaration order on each call, so callers may modify it.
 */
package unnamed;

public enum ProtectionCategory {
    ANTIVIRUS,
    ANTITHEFT,
    ANTISPAM,
    SCAM_PROTECTION,
    SECURITY_AUDIT,
    CONNECTED_HOME,
    BANKING_PROTECTION,
    APP_LOCK,
    OTHER;

    public static ProtectionCategory[] toArray() {
        return new ProtectionCategory[]{ANTIVIRUS, ANTITHEFT, ANTISPAM, SCAM_PROTECTION, SECURITY_AUDIT, CONNECTED_HOME, BANKING_PROTECTION, APP_LOCK, OTHER};
    }
}
