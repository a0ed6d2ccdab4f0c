/*
 * Unchecked exception that carries a message together with the exception that caused it.
 */
package unnamed;

public final class ChainedException extends RuntimeException {
    public ChainedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
