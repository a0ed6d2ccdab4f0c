package unnamed;

/**
 * Events that the statistics count for the device as a whole.
 */
public enum CommonEvent {
    NEW_APP_INSTALLED(1),
    APPLICATION_UPDATED(2);

    public final int id;

    CommonEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
