package unnamed;

import java.util.Map;

/**
 * Writes the text of a report: one "name=value" line for the reporter (owner) and each entry of
 * the report's context (the metadata of the reporter's contributors), then those of the report;
 * a crash ends with its stack trace.
 */
public class ReportBuilder {
    public final Map<String, String> context;
    public final String owner;

    public ReportBuilder(Map<String, String> context, String owner) {
        this.context = context;
        this.owner = owner;
    }

    public String buildCrash(String state, String stackTrace, boolean isStackTraceComplete, Map<String, String> customData) {
        StringBuilder report = header("crash").append("state=").append(state).append('\n')
                .append("complete=").append(isStackTraceComplete).append('\n');
        if (customData != null) {
            append(report, customData);
        }
        return report.append('\n').append(stackTrace).toString();
    }

    public String buildError(HandledError error) {
        return header("error").append("name=").append(error.getName()).append('\n')
                .append("source=").append(error.getSource()).append('\n')
                .append("details=").append(error.getDetails()).append('\n').toString();
    }

    public String buildEvent(AnalyticsEvent event) {
        return header("event").append("name=").append(event.getName()).append('\n')
                .append("group=").append(event.getGroupId()).append('\n')
                .append("tags=").append(event.getTags()).append('\n').toString();
    }

    private StringBuilder header(String type) {
        StringBuilder report = new StringBuilder("type=").append(type).append('\n')
                .append("owner=").append(this.owner).append('\n');
        append(report, this.context);
        return report;
    }

    private static void append(StringBuilder report, Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            report.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
    }
}
