package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes each item of a stream that a view model listens to.
 */
public interface EventConsumer extends Consumer<Object> {
}
