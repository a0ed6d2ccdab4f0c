/*
 * Turns a millisecond count into a LongProperty through LongPropertyFactory.create.
 */
package unnamed;

public abstract class DurationUtils {
    public static final LongProperty ofMillis(long longValue) {
        return LongPropertyFactory.create(longValue);
    }
}
