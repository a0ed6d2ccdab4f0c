package unnamed;

import io.reactivex.rxjava3.core.Completable;

/**
 * A command that the app takes by its name, with its arguments as one string; it runs when the
 * returned source is subscribed to.
 */
public interface Command {
    Completable execute(String arguments);

    String name();
}
