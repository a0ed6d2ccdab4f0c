package unnamed;

/**
 * The cards of the dashboard's section of features, each opening a part of the app: antivirus,
 * settings, help, and the licence (shown while the account card is off).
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

    private DashboardItems() {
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
}
