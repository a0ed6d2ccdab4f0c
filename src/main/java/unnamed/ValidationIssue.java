package unnamed;

/**
 * The issue of the protection status that the dashboard's status card shows and its click fixes.
 */
public enum ValidationIssue {
    NO_ISSUES,
    ANTIVIRUS_REAL_TIME_PROTECTION_DISABLED,
    ANTIVIRUS_THREATS_FOUND,
    ANTIVIRUS_DETECTION_MODULES_OUT_OF_DATE,
    ANTIPHISHING_NO_PROTECTED_BROWSER,
    ANTIPHISHING_SOME_UNPROTECTED_BROWSER,
    EULA_AND_PRIVACY_UPDATE,
    VERSION_CHECK_NOTIFICATION
}
