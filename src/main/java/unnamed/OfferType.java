package unnamed;

/**
 * The kinds of special offer, by the key that the offers' configuration names them with.
 */
public enum OfferType {
    REGULAR("regular"),
    INSTALL("install"),
    WIN_BACK("win_back");

    public final String key;

    OfferType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name();
    }
}
