/*
 * Lets callers register a callback that is handed a RegistryEvent through onResult.
 */
package unnamed;

public interface ListenerRegistry {
    public void addListener(ResultCallback listener);

    public static interface ResultCallback {
        public void onResult(RegistryEvent event);
    }

}
