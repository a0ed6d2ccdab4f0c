package unnamed;

/** An app was started (APPLICATION_STARTED). */
public class AppStartEvent {
}
