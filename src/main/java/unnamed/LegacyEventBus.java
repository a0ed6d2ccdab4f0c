package unnamed;

/**
 * The legacy components' event bus, as the app's newer code reaches it: it sends an event of the
 * application to the handlers that EventRegistry2 holds.
 */
public class LegacyEventBus implements BrowserConfigurationsProvider {
    public void post(EventKey<?> event) {
        EventRegistry2.send(event);
    }
}
