/*
 * Tracker with priority 1024 that reads a StatisticEvent under "statistic_event" and an Integer
 * under "value" from each LogEntry's data map. It records the pair in the StatisticStore; entries
 * missing either key are dropped.
 */
package unnamed;

import java.util.Map;

public class StatisticEventHandler implements Tracker {
    public final StatisticStore store;

    public StatisticEventHandler(StatisticStore statisticStore) {
        this.store = statisticStore;
    }

    @Override
    public int getPriority() {
        return 1024;
    }

    @Override // unnamed.Tracker
    public void handleEvent(LogEntry event) {
        Map map = event.getData();
        StatisticEvent statisticEvent = (StatisticEvent)map.get("statistic_event");
        Integer value = (Integer)map.get("value");
        if (statisticEvent != null && value != null) {
            this.store.record(statisticEvent, value);
        }
    }
}
