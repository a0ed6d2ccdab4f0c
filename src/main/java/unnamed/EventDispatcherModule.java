package unnamed;

import com.quanorix.framework.commands.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Delivers events to the application's components and hosts (those AppGraph holds): each of their
 * methods whose Handler annotation names the event's key is called, on the thread that dispatches,
 * with the event's value when it takes one. A handler that throws is logged; the others still run.
 * A handler of a base class (private ones too) counts for its subclasses; where a subclass
 * overrides it, the override runs. A command is an event whose first handler answers it.
 */
public class EventDispatcherModule implements ComponentStateHolder, EventSink {

    public void dispatch(EventKey key, Object value) {
        for (Object target : AppGraph.getInstance().collect(Object.class)) {
            for (Method method : handlers(target.getClass(), key)) {
                invoke(method, target, value);
            }
        }
    }

    /**
     * Runs the command's first handler and gives its answer: null when no component handles the
     * command, or when its handler fails or answers nothing.
     */
    public Object request(EventKey key, Object value) {
        for (Object target : AppGraph.getInstance().collect(Object.class)) {
            List<Method> methods = handlers(target.getClass(), key);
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
        List<Method> found = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Handler handler = method.getAnnotation(Handler.class);
                String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                if (handler != null && handler.key().equals(key.getName()) && declares(handler.declaredIn(), key)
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
     * Whether the class (or a class it extends) holds the key as the constant of the key's name.
     */
    public static boolean declares(Class<?> type, EventKey key) {
        try {
            Field field = type.getField(key.getName());
            return Modifier.isStatic(field.getModifiers()) && field.get(null) == key;
        } catch (NoSuchFieldException | IllegalAccessException e) {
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
