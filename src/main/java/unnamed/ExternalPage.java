package unnamed;

/**
 * A legacy page that is shown outside the module host, in the legacy main activity (EventBus.post).
 */
public interface ExternalPage {
}
