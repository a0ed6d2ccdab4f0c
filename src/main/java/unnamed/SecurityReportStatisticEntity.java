package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recorded statistic: when it happened (date, in milliseconds), its group and event, and how
 * many times (value). An id of 0 lets the database give the row its id.
 */
@Entity(tableName = "security_report_stats")
public class SecurityReportStatisticEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long date;
    @ColumnInfo(name = "statistic_group")
    public StatisticsGroup statisticGroup;
    @ColumnInfo(name = "event_id")
    public int eventId;
    public int value;

    public SecurityReportStatisticEntity(long date, StatisticsGroup statisticGroup, int eventId, int value) {
        this.date = date;
        this.statisticGroup = statisticGroup;
        this.eventId = eventId;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public StatisticsGroup getStatisticGroup() {
        return statisticGroup;
    }

    public int getEventId() {
        return eventId;
    }

    public int getValue() {
        return value;
    }
}
