package unnamed;

/**
 * An item of an ActionQueue: its type and an optional payload.
 */
public class QueueItem {
    private final int type;
    private final Object payload;

    public QueueItem(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public int getType() {
        return this.type;
    }

    public Object getPayload() {
        return this.payload;
    }
}
