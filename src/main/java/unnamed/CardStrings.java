package unnamed;

/**
 * Texts of the anti-phishing switch's card, by the switch's state.
 */
public final class CardStrings {
    public static final int dashboard_card_description_enabled = R.string.dashboard_card_description_enabled;
    public static final int dashboard_card_description_disabled = R.string.dashboard_card_description_disabled;

    private CardStrings() {
    }
}
