package unnamed;

/**
 * A notification's id, made from a number (the id is the number itself).
 */
public final class NotificationIdFactory {
    private NotificationIdFactory() {
    }

    public static int create(int value) {
        return value;
    }
}
