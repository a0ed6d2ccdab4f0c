/*
 * Stateless zero-argument function shared as INSTANCE. Each invoke creates a fresh
 * SaveableStateHolderImpl, and rememberSaveableStateHolder passes it as the holder's initial
 * value.
 */
package unnamed;

public final class SaveableStateHolderFactory extends Lambda implements Function0 {
    public static final SaveableStateHolderFactory INSTANCE = new SaveableStateHolderFactory();

    public SaveableStateHolderFactory() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final SaveableStateHolderImpl invoke() {
        return new SaveableStateHolderImpl(null, 1, null);
    }
}
