package unnamed;

/**
 * Texts that several screens share.
 */
public final class CommonStrings {
    public static final int acceptSelected = R.string.acceptSelected;
    public static final int dismissButtonText = R.string.dismissButtonText;

    private CommonStrings() {
    }
}
