package unnamed;

/**
 * Texts that several screens share.
 */
public final class CommonStrings {
    public static final int acceptSelected = R.string.acceptSelected;
    public static final int dismissButtonText = R.string.dismissButtonText;
    public static final int actionFailed = R.string.action_failed;
    public static final int recommendationTitle = R.string.recommendation_title;
    public static final int accessFailedMessage = R.string.access_failed;
    public static final int defaultIssueLabel = R.string.app_protection_issue_label;
    public static final int browserSupportLabel = R.string.app_protection_browser_support_label;

    private CommonStrings() {
    }
}
