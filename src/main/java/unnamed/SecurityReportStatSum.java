package unnamed;

import androidx.room.ColumnInfo;

/**
 * The sum of the values recorded for one event of a group over a time span.
 */
public class SecurityReportStatSum {
    @ColumnInfo(name = "statistic_group")
    public StatisticsGroup statisticGroup;
    @ColumnInfo(name = "event_id")
    public int eventId;
    public int value;

    public StatisticsGroup getStatisticGroup() {
        return statisticGroup;
    }

    public void setStatisticGroup(StatisticsGroup statisticGroup) {
        this.statisticGroup = statisticGroup;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
