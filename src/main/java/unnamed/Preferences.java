package unnamed;

/**
 * The modules' way to the application's commands and stored properties: a command goes to the
 * first of the application's components that handles its key (EventDispatcherModule), and a
 * property is kept in the app's settings store.
 */
public class Preferences {
    public final EventDispatcherModule dispatcher;

    public Preferences(EventDispatcherModule dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CommandResult send(EventKey key, Object argument) {
        return new CommandResult(dispatcher.request(key, argument));
    }

    /** A command without an argument: its handler gets the key's default value. */
    public CommandResult query(EventKey key) {
        return send(key, key.defaultValue);
    }

    /** Tells the event to the application's components. */
    public void post(EventKey key, Object value) {
        dispatcher.dispatch(key, value);
    }

    public Object get(PropertyKey key) {
        return SettingsStore2.get(key);
    }

    public void put(PropertyKey key, Object value) {
        SettingsStore2.set(key, value);
    }

    public void putBoolean(PropertyKey key, boolean value) {
        SettingsStore2.set(key, value);
    }
}
