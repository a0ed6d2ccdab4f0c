/*
 * Validates a parallelism level: any value below 1 throws IllegalArgumentException, so 0 fails and
 * 1 passes.
 */
package unnamed;

public abstract class Parallelism {
    public static final void requirePositive(int parallelism) {
        if (parallelism < 1) {
            String message = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
