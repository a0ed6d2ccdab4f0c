/*
 * Base Sink whose offer always throws UnsupportedOperationException and cannot be overridden.
 */
package unnamed;

public abstract class NonSendingChannel implements Sink {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
