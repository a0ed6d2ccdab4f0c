package unnamed;

/**
 * The activity log: what the protection did, written to the app's log.
 */
public class ActivityLogModule {
    public void log(ActivityLogEventBuilder event) {
        Logger3.event().forClass(ActivityLogModule.class)
                .withData("type", event.type.name())
                .withData("value", event.value)
                .withData("flag", event.flag)
                .withData("url", event.url)
                .log("Activity");
    }
}
