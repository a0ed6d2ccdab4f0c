package unnamed;

/**
 * How many times one event of a group happened.
 */
public class StatisticsEntry {
    public final StatisticsGroup statisticsGroup;
    public final int eventId;
    public final long count;

    public StatisticsEntry(StatisticsGroup statisticsGroup, int eventId, long count) {
        this.statisticsGroup = statisticsGroup;
        this.eventId = eventId;
        this.count = count;
    }

    public StatisticsGroup getStatisticsGroup() {
        return statisticsGroup;
    }

    public int getEventId() {
        return eventId;
    }

    public long getCount() {
        return count;
    }
}
