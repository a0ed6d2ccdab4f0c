package unnamed;

/**
 * The stored seat id: the device's seat in the account, empty while it has none.
 */
public final class SeatIdKey {
    public static final PropertyKey<String> KEY = new PropertyKey<>("seat_id", String.class, "");

    private SeatIdKey() {
    }
}
