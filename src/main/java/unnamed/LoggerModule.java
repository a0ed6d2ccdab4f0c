package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The logger's processors: the extra ones the app adds, then the handler that records statistic
 * events.
 */
public class LoggerModule {
    public List<Tracker> createProcessors(List<Tracker> extraProcessorList, StatisticEventHandler eventHandler) {
        List<Tracker> processors = new ArrayList<>(extraProcessorList);
        processors.add(eventHandler);
        return processors;
    }
}
