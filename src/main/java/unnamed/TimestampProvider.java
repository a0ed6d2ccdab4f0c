/*
 * Single-method interface whose getTimestamp returns a long timestamp; its unit and source are up
 * to the implementation.
 */
package unnamed;

public interface TimestampProvider {

    long getTimestamp();

}
