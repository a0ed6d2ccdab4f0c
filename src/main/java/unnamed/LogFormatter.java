package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The text of a log entry in a log file: a header line (time, app version, level, message), then
 * one line per named value and the throwable's stack trace.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static StringBuilder formatHeader(LogEntry event, long now, String buildVersion) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now));
        return new StringBuilder(time).append(' ').append(buildVersion).append(' ')
                .append(levelName(event.getLevel())).append(' ').append(event.getMessage()).append('\n');
    }

    public static StringBuilder formatBody(LogEntry event) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> value : event.getData().entrySet()) {
            body.append("  ").append(value.getKey()).append(' ').append(value.getValue()).append('\n');
        }
        if (event.getThrowable() != null) {
            body.append(Log.getStackTraceString(event.getThrowable())).append('\n');
        }
        return body;
    }

    /** The level's flag bits, as the logger's processors read them (LogcatPrinter): 0x10 error, 8 warning. */
    public static String levelName(int level) {
        if ((level & Logger3.ERROR_ENTRY) != 0) return "E";
        if ((level & 8) != 0) return "W";
        return "I";
    }
}
