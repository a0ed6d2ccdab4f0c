package unnamed;

/**
 * The side of a StateSource that publishes its values.
 */
public class StatePublisher<T> extends StateSource<T> {
    public static <T> StatePublisher<T> create() {
        return new StatePublisher<>();
    }

    public void publish(T value) {
        subject.onNext(value);
    }
}
