package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The cards of the dashboard's status section: the status card, which tells the protection status
 * and fixes its issue, and the promo card, which offers the upgrade.
 */
public final class CardItems {
    public static final CardItems INSTANCE = new CardItems();

    public final DashboardItem statusCard = new DashboardItem(R.id.statusCard, DrawableIds.OK_ICON,
            ResourceUtils.getString(StringResources2.OK_TITLE), null);
    public final DashboardItem promoCard = new DashboardItem(R.id.promoCard, DrawableIds.licenseFeatureIcon,
            ResourceUtils.getString(StringResources2.promoTitle), ResourceUtils.getString(StringResources2.promoDescription));

    private CardItems() {
    }

    public CardItem getStatusCard() {
        return statusCard;
    }

    public CardItem getPromoCard() {
        return promoCard;
    }
}
