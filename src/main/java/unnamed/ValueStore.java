package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Keeps one value, such as AntiTheftStorage's, and checks others against it: fetch gives whether a
 * value matches the kept one, and the updates give each such answer.
 */
public interface ValueStore {
    void setValue(Object value);

    boolean hasValue();

    Observable fetch(Object param);

    Observable getUpdates();
}
