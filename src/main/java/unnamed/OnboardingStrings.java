package unnamed;

/**
 * Texts of the onboarding screens and their consent dialogs.
 */
public final class OnboardingStrings {
    public static final int acceptAll = R.string.acceptAll;
    public static final int analyticsDialogText = R.string.analyticsDialogText;
    public static final int analyticsDialogTitle = R.string.analyticsDialogTitle;
    public static final int analyticsHelpLink = R.string.analyticsHelpLink;
    public static final int anonymousAnalyticsDescription = R.string.anonymousAnalyticsDescription;
    public static final int anonymousAnalyticsTitle = R.string.anonymousAnalyticsTitle;
    public static final int customConsentDescription = R.string.customConsentDescription;
    public static final int customConsentNote = R.string.customConsentNote;
    public static final int customConsentTitle = R.string.customConsentTitle;
    public static final int eulaDialogTitle = R.string.eulaDialogTitle;
    public static final int eulaLink = R.string.eulaLink;
    public static final int learnMore = R.string.learnMore;
    public static final int liveGridDescription = R.string.liveGridDescription;
    public static final int liveGridDialogTitle = R.string.liveGridDialogTitle;
    public static final int liveGridTitle = R.string.liveGridTitle;
    public static final int marketingAnalyticsDescription = R.string.marketingAnalyticsDescription;
    public static final int marketingAnalyticsTitle = R.string.marketingAnalyticsTitle;
    public static final int marketingDialogTitle = R.string.marketingDialogTitle;
    public static final int marketingOffersTitle = R.string.marketingOffersTitle;
    public static final int optionalConsentsHeader = R.string.optionalConsentsHeader;
    public static final int privacyPolicyDialogTitle = R.string.privacyPolicyDialogTitle;
    public static final int privacyPolicyLink = R.string.privacyPolicyLink;

    private OnboardingStrings() {
    }
}
