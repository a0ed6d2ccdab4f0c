package unnamed;

/**
 * Texts of the country selection's buttons.
 */
public final class ColorIds {
    public static final int continueLabel = R.string.continueLabel;

    private ColorIds() {
    }
}
