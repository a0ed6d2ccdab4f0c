package unnamed;

import java.util.Map;

public interface Invocable {
    /**
     * The argument map, error handler, timeout handler and block are all supplied by the caller.
     */
    Object invoke(
            final Map args,
            final dj3 errorHandler,
            final dj3 timeoutHandler,
            final kj1 block);
}
