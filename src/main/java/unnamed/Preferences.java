package unnamed;

/**
 * The modules' way to the application's commands and stored properties: a command goes to the
 * first of the application's components that handles its key (EventDispatcherModule), and a
 * property is kept in the app's settings store. An event may also be kept with its last value
 * (putLong, putString) until it is removed.
 */
public class Preferences {
    public final EventDispatcherModule dispatcher;
    public final java.util.Map<EventKey, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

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

    /** Runs a request (a descriptor of RequestTypes) on its handler. */
    public Object sendRequest(CommandKey key, Object argument) {
        return dispatcher.execute(key, argument);
    }

    /** Keeps the event's value and tells the event with it. */
    public void putValue(EventKey key, Object value) {
        values.put(key, value);
        post(key, value);
    }

    public void putLong(EventKey key, long value) {
        putValue(key, value);
    }

    public void putString(EventKey key, String value) {
        putValue(key, value);
    }

    /** The value last kept for the event, or null. */
    public Object getValue(EventKey key) {
        return values.get(key);
    }

    public void remove(EventKey key) {
        values.remove(key);
    }
}
