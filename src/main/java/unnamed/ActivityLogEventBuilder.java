package unnamed;

/**
 * An entry of the activity log: its kind, and its count, flag and address where it has them.
 */
public final class ActivityLogEventBuilder {
    public final ActivityLogType type;
    public int value;
    public boolean flag;
    public String url;

    public ActivityLogEventBuilder(ActivityLogType type) {
        this.type = type;
    }

    public ActivityLogEventBuilder withValue(int value) {
        this.value = value;
        return this;
    }

    public ActivityLogEventBuilder withFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public ActivityLogEventBuilder withUrl(String url) {
        this.url = url;
        return this;
    }
}
