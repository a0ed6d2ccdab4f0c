package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the stages of showing a legacy screen, by the class that they are for, and logs how long
 * each took.
 */
public final class Profiler {
    public static final Map<String, Long> started = new HashMap<>();

    private Profiler() {
    }

    public enum Stage {
        GUI_RENDERING,
        GUI_LOGIC
    }

    public static synchronized void begin(Stage stage, Class<?> type) {
        started.put(stage + type.getName(), System.nanoTime());
    }

    public static synchronized void end(Stage stage, Class<?> type) {
        Long start = started.remove(stage + type.getName());
        if (start != null) {
            Logger2.log(Profiler.class, stage, type, (System.nanoTime() - start) / 1000000L);
        }
    }
}
