package unnamed;

import java.io.File;

/**
 * The app's logger: the version that its logs name, the directory they are written to, and the
 * clock that stamps them. Logs of the app's background work are tagged with it.
 */
public final class LoggerConfig {
    public final String buildVersionName;
    public final File logsDirectory;
    public final Clock3 clock;

    public LoggerConfig(String buildVersionName, File logsDirectory, Clock3 clock) {
        this.buildVersionName = buildVersionName;
        this.logsDirectory = logsDirectory;
        this.clock = clock;
    }
}
