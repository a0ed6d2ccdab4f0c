package unnamed;

/**
 * Ids of the dashboard's scan cards.
 */
public final class ResIds {
    public static final int INFO_NOTIFICATION = R.id.updateCard;
    public static final int LOW_PRIORITY_NOTIFICATION = R.id.scheduledScanCard;
    public static final int WARNING_DIALOG = R.id.scanResultsCard;
    public static final int NORMAL_NOTIFICATION = R.id.scanCard;

    private ResIds() {
    }
}
