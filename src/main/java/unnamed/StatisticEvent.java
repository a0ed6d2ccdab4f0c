package unnamed;

/**
 * An event that the statistics count: its group and its id within the group.
 */
public interface StatisticEvent {
    StatisticsGroup getGroup();

    int getId();
}
