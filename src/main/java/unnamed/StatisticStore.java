package unnamed;

/**
 * Keeps the statistics: each event recorded is a row of the statistics database, with the time it
 * was recorded and how many times it happened.
 */
public class StatisticStore {
    public final SecurityReportStatisticDao dao;
    public final Clock3 clock;

    public StatisticStore(SecurityReportStatisticDao dao, Clock3 clock) {
        this.dao = dao;
        this.clock = clock;
    }

    public void record(StatisticEvent event, int value) {
        dao.insert(new SecurityReportStatisticEntity(clock.now(), event.getGroup(), event.getId(), value));
    }
}
