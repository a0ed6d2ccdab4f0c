package unnamed;

/**
 * resourceId is a mutable static, so assigning it changes the value for every reader.
 */
public abstract class ResourceIds {
	// Android resource id
	public static int resourceId = 2131034124;

	/** Action of the navigation graph from the dashboard to the upgrade screen. */
	public static int showUpgradeFromDashboardAction = R.id.showUpgradeFromDashboardAction;
	/** Action of the navigation graph from the licence screen to the upgrade screen. */
	public static int showUpgradeAction = R.id.showUpgradeAction;

	/** The dashboard's section of features, and the destinations of its cards. */
	public static int featuresSection = R.id.featuresSection;
	public static int firstItemDestination = R.id.antivirusSettingsScreen;
	public static int secondItemDestination = R.id.settingsScreen;
	public static int thirdItemDestination = R.id.customerCareScreen;
	public static int optionalItemDestination = R.id.licenseScreen;

	/** The views of a threat's card. */
	public static int threatIcon = R.id.card_icon;
	public static int threatName = R.id.card_title;
	public static int threatDetail = R.id.card_subtitle;

	/** The dashboard's anti-phishing section, and where its cards lead. */
	public static int SECTION_ID = R.id.antiphishingSection;
	/** The upgrade, which the anti-phishing card offers without a licence that gives it. */
	public static int NAV_CARD_DESTINATION = R.id.upgradeScreen;
	public static int NAV_CARD_ACTION = R.id.showUpgradeFromDashboardAction;
	/** The accessibility service that the protection needs. */
	public static int ACTION_FIRST_NAV = R.id.allowAccessibilityScreen;
	/** The browsers that the protection covers. */
	public static int ACTION_STATUS = R.id.protectedBrowsersScreen;
	public static int ACTION_SECOND_NAV = R.id.protectedBrowsersScreen;
	/** The switch that turns the protection on. */
	public static int ACTION_TOGGLE_DETAILS = R.id.antiphishingSwitchDialog;
}
