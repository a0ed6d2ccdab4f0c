/*
 * Describes one log event (sequence, timezone offset, wall-clock and uptime readings, target,
 * format, source name, payload and network info), built through the fluent Builder backed by
 * LogEventValue.BuilderImpl.
 */
package unnamed;

public abstract class LogEvent {
    public abstract Integer getSequence();
    public abstract long getTimezoneOffset();
    public abstract long getTimestampMs();
    public abstract long getUptimeMs();
    public abstract LogTarget getTarget();
    public abstract LogFormat getFormat();
    public abstract String getSourceName();
    public abstract byte[] getPayload();

    public abstract NetworkInfo getNetwork();

    /**
     * Each call returns a new builder with nothing set.
     */
    public static Builder builder() {
        return new LogEventValue.BuilderImpl();
    }

    /**
     * Only the source name is filled from content; every other field is left for the caller to set
     * before build.
     */
    public static Builder builderFromText(String content) {
        return builder().setSourceName(content);
    }

    /**
     * Only the payload is set; other fields stay unset.
     */
    public static Builder builderFromBytes(byte[] payload) {
        return builder().setPayload(payload);
    }

    public abstract static class Builder {
        public abstract Builder setSequence(Integer sequence);
        public abstract Builder setTimezoneOffset(long timezoneOffset);
        public abstract Builder setTimestampMs(long timestampMs);
        public abstract Builder setUptimeMs(long uptimeMs);
        public abstract Builder setTarget(LogTarget target);
        public abstract Builder setFormat(LogFormat format);
        public abstract Builder setSourceName(String sourceName);
        public abstract Builder setPayload(byte[] payload);
        public abstract Builder setNetwork(NetworkInfo network);

        public abstract LogEvent build();
    }
}
