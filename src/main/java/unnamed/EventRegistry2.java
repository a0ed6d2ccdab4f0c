package unnamed;

/**
 * The application's commands, events and stored properties, reached statically: a command goes to
 * the first of the application's components that handles its key and an event to all of them
 * (EventDispatcherModule); a property is read from and written to the app's settings store. An
 * object that registers itself gets the events and commands of its handlers as the components do.
 */
public final class EventRegistry2 {
    private EventRegistry2() {
    }

    /** Runs the command without an argument (its handler gets the key's default value). */
    public static CommandResult request(EventKey key) {
        return new CommandResult(dispatcher().request(key, key.defaultValue));
    }

    /** Runs the command with its argument. */
    public static CommandResult request(EventKey key, Object argument) {
        return new CommandResult(dispatcher().request(key, argument));
    }

    /** Runs the request of the descriptor without an input (its handler gets null). */
    public static CommandResult execute(Param key) {
        return new CommandResult(dispatcher().execute(key, null));
    }

    /** The object's handlers get the events and commands from now on. */
    public static void register(Object subscriber) {
        EventDispatcherModule.subscribers.add(subscriber);
    }

    /** Announces the object under the key to the components that handle it. */
    public static void register(EventKey key, Object value) {
        post(key, value);
    }

    /** The object's handlers get no more events or commands. */
    public static void unregister(Object subscriber) {
        EventDispatcherModule.subscribers.remove(subscriber);
    }

    /**
     * Whether the component gets these events: a component is subscribed to every event that it
     * handles until it unsubscribes from some.
     */
    public static void setSubscribed(Object subscriber, java.util.List<EventKey> keys, boolean subscribed) {
        synchronized (EventDispatcherModule.unsubscribed) {
            java.util.Set<EventKey> muted = EventDispatcherModule.unsubscribed.computeIfAbsent(subscriber, s -> new java.util.HashSet<>());
            if (subscribed) {
                muted.removeAll(keys);
            } else {
                muted.addAll(keys);
            }
        }
    }

    /** Runs the command with its argument, as request does. */
    public static CommandResult invokeCommand(EventKey key, Object argument) {
        return request(key, argument);
    }

    /** The stored value of the property. */
    public static CommandResult request(PropertyKey key) {
        return new CommandResult(SettingsStore2.get(key));
    }

    /** Dispatches the event with its value to every component that handles it. */
    public static void post(EventKey key, Object value) {
        dispatcher().dispatch(key, value);
    }

    /** Stores the property's value. */
    public static void post(PropertyKey key, Object value) {
        SettingsStore2.set(key, value);
    }

    /** Dispatches the event without a value. */
    public static void send(EventKey key) {
        dispatcher().emit(key);
    }

    /**
     * Runs the command in the handler modules of the group: the enabled BaseHandlers whose group it
     * is, each of their handlers of the key.
     */
    public static void post(HandlerGroup group, EventKey key, Object value) {
        dispatcher().dispatch(key, value, target -> target instanceof BaseHandler
                && ((BaseHandler) target).getGroup() == group && ((BaseHandler) target).isEnabled());
    }

    /** Runs the request of the descriptor with its input, as execute does. */
    public static CommandResult send(Param key, Object input) {
        return new CommandResult(dispatcher().execute(key, input));
    }

    /** Dispatches the event with its value, as post does. */
    public static void send(EventKey key, Object value) {
        post(key, value);
    }

    /** Dispatches the event without a value, as send does. */
    public static void post(EventKey key) {
        send(key);
    }

    /** Dispatches the event without a value, as send does. */
    public static void dispatch(EventKey key) {
        send(key);
    }

    /** The app's dispatcher (TvComponentInitializer registers it), or one over the same handlers. */
    public static EventDispatcherModule dispatcher() {
        EventDispatcherModule dispatcher = AppContextHolder.getComponent(EventDispatcherModule.class);
        return dispatcher != null ? dispatcher : new EventDispatcherModule();
    }
}
