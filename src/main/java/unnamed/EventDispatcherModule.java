package unnamed;

import com.quanorix.framework.commands.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Delivers events to the application's components and hosts (those AppGraph holds): each of their
 * methods whose Handler annotation names the event's key is called, on the thread that dispatches,
 * with the event's value when it takes one. A handler that throws is logged; the others still run.
 * A handler of a base class (private ones too) counts for its subclasses; where a subclass
 * overrides it, the override runs. A command is an event whose first handler answers it. Objects
 * that register themselves (EventRegistry2.register: presenters, screens) get them too while they
 * live; the set holds them weakly, so one that never unregisters is dropped when it is gone.
 */
public class EventDispatcherModule implements ComponentStateHolder, EventSink {

    /** The objects registered through EventRegistry2.register. */
    public static final Set<Object> subscribers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /** The events that a component unsubscribed from (EventRegistry2.setSubscribed). */
    public static final java.util.Map<Object, Set<EventKey>> unsubscribed = new WeakHashMap<>();

    /** The components and hosts that AppGraph holds, then the registered objects. */
    public static List<Object> targets() {
        List<Object> targets = new ArrayList<>(AppGraph.getInstance().collect(Object.class));
        synchronized (subscribers) {
            targets.addAll(subscribers);
        }
        return targets;
    }

    public void dispatch(EventKey key, Object value) {
        dispatch(key, value, target -> true);
    }

    /** Dispatches the event to the targets that the filter takes. */
    public void dispatch(EventKey key, Object value, java.util.function.Predicate<Object> accepts) {
        for (Object target : targets()) {
            if (!accepts.test(target) || isUnsubscribed(target, key)) {
                continue;
            }
            for (Method method : handlers(target.getClass(), key)) {
                invoke(method, target, value);
            }
        }
    }

    public static boolean isUnsubscribed(Object target, EventKey key) {
        synchronized (unsubscribed) {
            Set<EventKey> muted = unsubscribed.get(target);
            return muted != null && muted.contains(key);
        }
    }

    /**
     * Runs the command's first handler and gives its answer: null when no component handles the
     * command, or when its handler fails or answers nothing.
     */
    public Object request(EventKey key, Object value) {
        return request(key.getName(), key, value);
    }

    /**
     * Runs the request's first handler (a descriptor of TypeKeyFactory, such as those RequestTypes
     * holds) and gives its answer, or null as request does.
     */
    public Object execute(CommandKey key, Object value) {
        return request(key.name, key, value);
    }

    private Object request(String name, Object key, Object value) {
        for (Object target : targets()) {
            List<Method> methods = handlers(target.getClass(), name, key);
            if (!methods.isEmpty()) {
                return invoke(methods.get(0), target, value);
            }
        }
        Logger3.getInstance().forClass(EventDispatcherModule.class).withField("key", key).log("no handler answers the command");
        return null;
    }

    /**
     * The methods of the class and the classes it extends that handle the key, one for each
     * signature.
     */
    public static List<Method> handlers(Class<?> type, EventKey key) {
        return handlers(type, key.getName(), key);
    }

    /** The handlers of the key of that name, as above. */
    public static List<Method> handlers(Class<?> type, String name, Object key) {
        List<Method> found = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Handler handler = method.getAnnotation(Handler.class);
                String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                if (handler != null && handler.key().equals(name) && declares(handler.declaredIn(), name, key)
                        && signatures.add(signature)) {
                    method.setAccessible(true);
                    found.add(method);
                }
            }
        }
        return found;
    }

    /**
     * An event without a value: its handlers get the key's default value.
     */
    @Override
    public void emit(EventKey key) {
        dispatch(key, key.defaultValue);
    }

    /**
     * Whether the class (or a class it extends) holds the key as the constant of the key's name,
     * or else (a request descriptor, whose field is named apart from its key) as any constant.
     */
    public static boolean declares(Class<?> type, String name, Object key) {
        try {
            Field field = type.getField(name);
            return Modifier.isStatic(field.getModifiers()) && field.get(null) == key;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            for (Field field : type.getFields()) {
                try {
                    if (Modifier.isStatic(field.getModifiers()) && field.get(null) == key) {
                        return true;
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
            return false;
        }
    }

    /** The handler's answer, or null when it fails. */
    public static Object invoke(Method method, Object target, Object value) {
        try {
            if (method.getParameterTypes().length == 0) {
                return method.invoke(target);
            } else {
                return method.invoke(target, value);
            }
        } catch (InvocationTargetException e) {
            Logger3.error().forClass(EventDispatcherModule.class).withField("handler", method)
                    .withThrowable(e.getCause()).log("event handler failed");
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Logger3.error().forClass(EventDispatcherModule.class).withField("handler", method)
                    .withThrowable(e).log("event handler not callable");
        }
        return null;
    }
}
