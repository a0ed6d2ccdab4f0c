/*
 * Produces an Outcome on each create call and takes no arguments.
 */
package unnamed;

public interface ResultFactory {
    Outcome create();
}
