package unnamed;

/**
 * Body texts of the consent dialogs.
 */
public final class ConsentStrings {
    public static final int bodyFirstPart = R.string.bodyFirstPart;
    public static final int bodySecondPart = R.string.bodySecondPart;
    public static final int bodyThirdPart = R.string.bodyThirdPart;
    public static final int messageText = R.string.messageText;
    public static final int descriptionText = R.string.descriptionText;

    private ConsentStrings() {
    }
}
