/*
 * Reports readiness, and measures two long values into a u43 result.
 */
package unnamed;

public interface DimensionResolver {
    boolean isReady();

    u43 measure(long first, long second);
}
