package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The statistics that the scans and the protection record: the sums of a group's events over a
 * time span, read anew whenever new ones are recorded.
 */
public class StatisticsRepository {
    public final SecurityReportStatisticDao dao;

    public StatisticsRepository(SecurityReportStatisticDao dao) {
        this.dao = dao;
    }

    public Observable<List<SecurityReportStatSum>> getStatistics(StatisticsGroup group, long from, long to, List<Integer> eventIds) {
        return dao.getStatSums(group, from, to, eventIds);
    }
}
