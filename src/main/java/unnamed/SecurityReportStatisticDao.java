package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The statistics of the security report (table security_report_stats): the sums of one group's
 * events over a time span, and the record of one event. SecurityReportStatsDao is its Room
 * implementation.
 */
@Dao
public abstract class SecurityReportStatisticDao {
    @Query("select statistic_group, event_id, SUM(value) as value from security_report_stats where statistic_group=:group"
            + " and event_id in (:eventIds) and date between :from and :to group by statistic_group, event_id")
    public abstract Observable<List<SecurityReportStatSum>> getStatSums(StatisticsGroup group, long from, long to, List<Integer> eventIds);

    @Insert
    public abstract void insert(SecurityReportStatisticEntity statEntity);
}
