package unnamed;

/**
 * A key-value provider over the app's context.
 */
public final class KvProvider {
    public final ContextHolder contextHolder;

    public KvProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
