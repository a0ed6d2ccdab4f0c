package unnamed;

/**
 * Events that the statistics count for the protection against scams (anti-phishing).
 */
public enum ScamProtectionEvent {
    LINK_SCANNED(1),
    LINK_BLOCKED(2);

    public final int id;

    ScamProtectionEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
