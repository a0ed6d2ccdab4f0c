package unnamed;

/**
 * Titles of screens.
 */
public final class ScreenStrings {
    public static final int title = R.string.title;

    private ScreenStrings() {
    }
}
