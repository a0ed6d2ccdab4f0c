package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * A statistic event sent through the logger: an entry of level STATISTIC_LEVEL that carries the
 * event ("statistic_event") and how many times it happened ("value"), handed to each of the app's
 * logger processors that takes that level (StatisticEventHandler records it).
 */
public final class Metrics {
    /** The level bit of statistic entries (StatisticEventHandler's priority). */
    public static final int STATISTIC_LEVEL = 1024;

    /** The app's logger processors; none until the app's component sets them. */
    public static volatile Provider<List<Tracker>> processors = Collections::emptyList;

    public final StatisticEvent event;
    public final int value;

    public Metrics(StatisticEvent event, int value) {
        this.event = event;
        this.value = value;
    }

    /** The event, happened once. */
    public static Metrics event(StatisticEvent event) {
        return new Metrics(event, 1);
    }

    /** The event, happened value times. */
    public static Metrics event(StatisticEvent event, int value) {
        return new Metrics(event, value);
    }

    public void send() {
        Map<String, Object> data = new HashMap<>();
        data.put("statistic_event", event);
        data.put("value", value);
        Event2 entry = new Event2(STATISTIC_LEVEL, "", data, null);
        for (Tracker processor : processors.get()) {
            if ((processor.getPriority() & STATISTIC_LEVEL) != 0) {
                processor.handleEvent(entry);
            }
        }
    }
}
