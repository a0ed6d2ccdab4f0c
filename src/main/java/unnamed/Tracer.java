package unnamed;

import android.os.Trace;

/**
 * Marks sections of the app's work in the system trace.
 */
public final class Tracer {
    public enum Section {
        CORE
    }

    private Tracer() {
    }

    public static void begin(Section section, String name) {
        Trace.beginSection(section.name() + ":" + name);
    }

    public static void end(Section section, String name) {
        Trace.endSection();
    }
}
