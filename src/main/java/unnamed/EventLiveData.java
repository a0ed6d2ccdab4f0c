package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.Consumer;

/**
 * Live data whose values are also events: observeEvent hands on only the values set after it
 * was called, not the one held then.
 */
public class EventLiveData<T> extends MediatorLiveData<T> {
    public void observeEvent(LifecycleOwner owner, Consumer<T> callback) {
        boolean[] skip = {isInitialized()};
        observe(owner, value -> {
            if (skip[0]) {
                skip[0] = false;
            } else {
                callback.accept(value);
            }
        });
    }
}
