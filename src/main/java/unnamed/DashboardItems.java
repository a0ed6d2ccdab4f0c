package unnamed;

/**
 * The cards of the dashboard's section of features, each opening a part of the app: antivirus,
 * settings, help, and the licence (shown while the account card is off); and the cards of the
 * anti-phishing section, each shown while the protection's state calls for it.
 */
public final class DashboardItems {
    public static final DashboardItems INSTANCE = new DashboardItems();

    public final DashboardItem firstItem = new DashboardItem(ResourceIds.firstItemDestination, DrawableIds.antivirusFeatureIcon,
            ResourceUtils.getString(DashboardStrings.antivirusFeature), ResourceUtils.getString(DashboardStrings.antivirusFeatureDescription));
    public final DashboardItem secondItem = new DashboardItem(ResourceIds.secondItemDestination, DrawableIds.settingsFeatureIcon,
            ResourceUtils.getString(DashboardStrings.settingsFeature), ResourceUtils.getString(DashboardStrings.settingsFeatureDescription));
    public final DashboardItem thirdItem = new DashboardItem(ResourceIds.thirdItemDestination, DrawableIds.helpFeatureIcon,
            ResourceUtils.getString(DashboardStrings.helpFeature), ResourceUtils.getString(DashboardStrings.helpFeatureDescription));
    public final DashboardItem optionalItem = new DashboardItem(ResourceIds.optionalItemDestination, DrawableIds.licenseFeatureIcon,
            ResourceUtils.getString(DashboardStrings.licenseFeature), ResourceUtils.getString(DashboardStrings.licenseFeatureDescription));

    public final DashboardItem antiphishingCard = card(R.id.antiphishingUpgradeCard, R.drawable.ic_dashboard_antiphishing,
            R.string.dashboard_antiphishing_upgrade_title, R.string.dashboard_antiphishing_upgrade_description, Importance.LOW);
    public final DashboardItem firstNavItem = card(R.id.antiphishingAttentionCard, DrawableIds.ATTENTION_ICON,
            R.string.dashboard_antiphishing_attention_title, R.string.dashboard_antiphishing_attention_description, Importance.HIGH);
    public final DashboardItem secondNavItem = card(R.id.antiphishingBrowsersCard, DrawableIds.ATTENTION_ICON,
            R.string.dashboard_antiphishing_browsers_title, R.string.dashboard_antiphishing_browsers_description, Importance.HIGH);
    public final DashboardItem thirdNavItem = card(R.id.antiphishingNoBrowserCard, DrawableIds.ATTENTION_ICON,
            R.string.dashboard_antiphishing_no_browser_title, R.string.dashboard_antiphishing_no_browser_description, Importance.HIGH);
    public final ToggleItem toggleItem = new ToggleItem(R.id.antiphishingSwitchCard, DrawableIds.DISABLED_ICON_ID,
            ResourceUtils.getString(R.string.antiphishing_title), ResourceUtils.getString(CardStrings.dashboard_card_description_disabled));
    public final DashboardItem statusItem = card(R.id.antiphishingPagesCard, R.drawable.ic_dashboard_antiphishing,
            StringResources.STATUS_TEXT_ID, 0, Importance.NORMAL);

    private DashboardItems() {
        toggleItem.category = Importance.NORMAL;
        toggleItem.setState(false);
    }

    /** An anti-phishing card, out of its row until the protection's state shows it. */
    public static DashboardItem card(int id, int iconRes, int title, int description, Importance importance) {
        DashboardItem card = new DashboardItem(id, iconRes, ResourceUtils.getString(title), description == 0 ? null : ResourceUtils.getString(description));
        card.category = importance;
        card.setState(false);
        return card;
    }

    public DashboardItem getFirstItem() {
        return firstItem;
    }

    public DashboardItem getSecondItem() {
        return secondItem;
    }

    public DashboardItem getThirdItem() {
        return thirdItem;
    }

    public DashboardItem getOptionalItem() {
        return optionalItem;
    }

    public DashboardItem getAntiphishingCard() {
        return antiphishingCard;
    }

    public DashboardItem getFirstNavItem() {
        return firstNavItem;
    }

    public DashboardItem getSecondNavItem() {
        return secondNavItem;
    }

    public DashboardItem getThirdNavItem() {
        return thirdNavItem;
    }

    public ToggleItem getToggleItem() {
        return toggleItem;
    }

    public DashboardItem getStatusItem() {
        return statusItem;
    }
}
