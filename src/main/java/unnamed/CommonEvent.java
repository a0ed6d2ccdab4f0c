package unnamed;

/**
 * Events that the statistics count for the device as a whole.
 */
public enum CommonEvent implements StatisticEvent {
    NEW_APP_INSTALLED(1),
    APPLICATION_UPDATED(2);

    public final int id;

    CommonEvent(int id) {
        this.id = id;
    }

    @Override
    public StatisticsGroup getGroup() {
        return StatisticsGroup.COMMON;
    }

    @Override
    public int getId() {
        return id;
    }
}
