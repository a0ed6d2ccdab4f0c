package unnamed;

/**
 * Reports an event of the product with its message to the app's log.
 */
public class EventReporter {
    public void report(ReportEvent event, String message) {
        Logger3.getInstance().forClass(EventReporter.class).withField("event", event).withField("message", message).log("reported event");
    }
}
