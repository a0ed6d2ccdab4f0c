package unnamed;

/**
 * Events that the statistics count for the protection against scams (anti-phishing).
 */
public enum ScamProtectionEvent implements StatisticEvent {
    LINK_SCANNED(1),
    LINK_BLOCKED(2);

    public final int id;

    ScamProtectionEvent(int id) {
        this.id = id;
    }

    @Override
    public StatisticsGroup getGroup() {
        return StatisticsGroup.SCAM_PROTECTION;
    }

    @Override
    public int getId() {
        return id;
    }
}
