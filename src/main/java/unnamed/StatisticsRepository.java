package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics of the security report as they change: per event of a group, how many times it
 * happened between two times (both included).
 */
public class StatisticsRepository {
    public final SecurityReportStatisticDao dao;

    public StatisticsRepository(SecurityReportStatisticDao dao) {
        this.dao = dao;
    }

    public Observable<List<StatisticsEntry>> getStatistics(StatisticsGroup group, long startTime, long endTime, List<Integer> eventIds) {
        return dao.getStatSums(group, startTime, endTime, eventIds).map(sums -> {
            List<StatisticsEntry> entries = new ArrayList<>(sums.size());
            for (SecurityReportStatSum sum : sums) {
                entries.add(new StatisticsEntry(sum.getStatisticGroup(), sum.getEventId(), sum.getValue()));
            }
            return entries;
        });
    }
}
