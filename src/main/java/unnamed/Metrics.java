package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * A statistic event sent through the logger: an entry of level STATISTIC_LEVEL that carries the
 * event ("statistic_event") and how many times it happened ("value"), posted to the app's logger
 * (ListenerDispatcher), which hands it to the processors that take that level (StatisticEventHandler
 * records it).
 */
public final class Metrics {
    /** The level bit of statistic entries (StatisticEventHandler's priority). */
    public static final int STATISTIC_LEVEL = 1024;

    /** The app's logger; entries are dropped until the app's component sets it. */
    public static volatile Provider<? extends LogEventSink> logger = () -> entry -> { };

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
        logger.get().post(new LogEntry(STATISTIC_LEVEL, "", data, null));
    }
}
