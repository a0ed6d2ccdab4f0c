package unnamed;

/**
 * Texts of the consent links on the welcome screen.
 */
public final class ConsentStringIds {
    public static final int eulaLink = R.string.eulaLink;
    public static final int privacyPolicyLink = R.string.privacyPolicyLink;
    public static final int analyticsLink = R.string.analyticsLink;
    public static final int liveGridLink = R.string.liveGridLink;
    public static final int marketingLink = R.string.marketingLink;

    private ConsentStringIds() {
    }
}
