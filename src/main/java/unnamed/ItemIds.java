package unnamed;

/**
 * The dashboard's account section and its card.
 */
public final class ItemIds {
    public static final int accountSection = R.id.accountSection;
    public static final int accountCard = R.id.accountCard;

    private ItemIds() {
    }
}
