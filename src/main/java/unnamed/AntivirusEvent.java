package unnamed;

/**
 * Events that the statistics count for the antivirus.
 */
public enum AntivirusEvent implements StatisticEvent {
    NEW_APP_SCANNED(1),
    NEW_THREAT(2),
    VIRUS_DATABASE_UPDATED(3);

    public final int id;

    AntivirusEvent(int id) {
        this.id = id;
    }

    @Override
    public StatisticsGroup getGroup() {
        return StatisticsGroup.ANTIVIRUS;
    }

    @Override
    public int getId() {
        return id;
    }
}
