package unnamed;

import com.quanorix.framework.commands.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Delivers events to the application's components and hosts (those AppGraph holds): each of their
 * methods whose Handler annotation names the event's key is called, on the thread that dispatches,
 * with the event's value when it takes one. A handler that throws is logged; the others still run.
 */
public class EventDispatcherModule implements ComponentStateHolder, EventSink {

    public void dispatch(EventKey key, Object value) {
        for (Object target : AppGraph.getInstance().collect(Object.class)) {
            for (Method method : target.getClass().getMethods()) {
                Handler handler = method.getAnnotation(Handler.class);
                if (handler != null && handler.key().equals(key.getName()) && declares(handler.declaredIn(), key)) {
                    invoke(method, target, value);
                }
            }
        }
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

    public static void invoke(Method method, Object target, Object value) {
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, value);
            }
        } catch (InvocationTargetException e) {
            Logger3.error().forClass(EventDispatcherModule.class).withField("handler", method)
                    .withThrowable(e.getCause()).log("event handler failed");
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Logger3.error().forClass(EventDispatcherModule.class).withField("handler", method)
                    .withThrowable(e).log("event handler not callable");
        }
    }
}
