/*
 * A no-op Closeable: the constructor ignores its arguments, close does nothing, and empty returns
 * the one shared EMPTY instance whatever options are passed.
 */
package unnamed;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    public static final EmptyCloseable EMPTY = new EmptyCloseable(false, null);

    public EmptyCloseable(boolean z, CloseableContext context) {
    }

    public static EmptyCloseable empty(boolean z, CloseableOptions options) {
        return EMPTY;
    }

    @Override
    public final void close() {
    }
}
