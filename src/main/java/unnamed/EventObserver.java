package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.function.Consumer;

/**
 * Hands each request that a view model posts on to its page once: a value is cleared from the
 * observer once handled, so the same value object seen again (on a new view) is not handled twice.
 */
public class EventObserver implements Observer<Object> {
    public final LifecycleOwner owner;
    public final Consumer<Object> callback;
    public Object handled;

    public EventObserver(LifecycleOwner owner, Consumer<Object> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        if (value != null && value != handled) {
            handled = value;
            callback.accept(value);
        }
    }
}
