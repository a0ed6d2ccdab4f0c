/*
 * Appends formatted log entries to a text file in the logs directory, with one file per subclass
 * named by fileBaseName. Each write opens the buffer on that path and adds a header built from the
 * clock's current time and the build version. It then adds the entry body and trims the buffer to
 * getMaxEntries. Subclasses choose the file name and may override formatEntry or the entry limit.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

public abstract class CrashLogWriter implements LogSink {

    public final LogFileBuffer buffer;
    public final File logsDirectory;
    public final String buildVersion;
    public final Clock3 config;

    public CrashLogWriter(@BuildVersionName @NonNull String buildVersion,
                          @LogsDirectory @NonNull File logsDirectory,
                          @NonNull Clock3 config) {
        this(buildVersion, logsDirectory, config, new LogFileBuffer());
    }

    public CrashLogWriter(@BuildVersionName @NonNull String buildVersion,
                          @LogsDirectory @NonNull File logsDirectory,
                          @NonNull Clock3 config,
                          @NonNull LogFileBuffer buffer) {
        this.logsDirectory = logsDirectory;
        this.buildVersion = buildVersion;
        this.config = config;
        this.buffer = buffer;
    }

    @Override
    public void write(LogEntry event) {
        // The buffer is opened on the file path at every write, before anything is appended.
        buffer.open(new File(getFilePath()));
        StringBuilder eventFormatted = LogFormatter.formatHeader(event, getConfig().now(), buildVersion);
        eventFormatted.append(formatEntry(event));
        buffer.append(eventFormatted.toString());
        // Trimming runs after every append, so getMaxEntries bounds the buffer; the limit is 500
        // unless a subclass overrides it.
        buffer.trim(getMaxEntries());
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void close() {
        buffer.close();
    }

    public StringBuilder formatEntry(LogEntry event) {
        return LogFormatter.formatBody(event);
    }

    public abstract String fileBaseName();

    public File getLogsDirectory() {
        return logsDirectory;
    }

    public String getFileName() {
        return fileBaseName();
    }

    public String getFilePath() {
        // For example, a logs directory /data/logs and the base name critical_crashes give
        // /data/logs/critical_crashes.txt where the separator is /.
        return logsDirectory.getAbsolutePath() + File.separator + getFileName() + ".txt";
    }

    public LogFileBuffer getBuffer() {
        return buffer;
    }

    public int getMaxEntries() {
        return 500;
    }

    public Clock3 getConfig() {
        return config;
    }
}
