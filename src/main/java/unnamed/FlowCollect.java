/*
 * Looks up a key in a ValueStore and passes NullProvider, which returns null, as the getOrElse
 * fallback.
 */
package unnamed;

public abstract class FlowCollect {
    public static final Object firstValueOrNull(ValueStore $this$firstValueOrNull, AccessibilityKey key) {
        return $this$firstValueOrNull.getOrElse(key, NullProvider.INSTANCE);
    }
}
