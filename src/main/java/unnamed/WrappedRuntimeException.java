/*
 * Unchecked exception that carries any given throwable as its cause.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable t) {
        super(t);
    }
}
