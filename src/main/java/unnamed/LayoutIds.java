package unnamed;

/**
 * Layouts of the card views.
 */
public final class LayoutIds {
    public static final int action_card = R.layout.action_card;

    private LayoutIds() {
    }
}
