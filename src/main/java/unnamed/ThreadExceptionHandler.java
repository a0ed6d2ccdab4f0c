/*
 * A coroutine exception handler that forwards exceptions to the platform's uncaught exception
 * pre-handler, below API 28. findPreHandler looks up the static
 * Thread.getUncaughtExceptionPreHandler by reflection once and caches the outcome in preHandler.
 * handleException invokes that method and passes the current thread and the exception to the
 * handler it returns. On API 28 and later, or when a step yields nothing usable, the exception is
 * not forwarded.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.Nullable;

public final class ThreadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // fields
    @Nullable
    volatile private Object preHandler;


    {
        // Starts as this object, a marker meaning the lookup has not run yet; afterwards it holds
        // the found Method or null.
        this.preHandler = (Object)this;
    }

    public ThreadExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    public final Method findPreHandler() {
        // Get value from Cache.
        Object cached = this.preHandler;

        // Any value other than the marker is a finished lookup, null included, so a lookup that
        // failed is not retried.
        if (cached != (Object)this) {
            return (Method)cached;
        }

        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

            // Only a public static method is accepted, because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch(Throwable e) {
        }

        // Cache the lookup result, also when it is null
        this.preHandler = (Object)method;

        return method;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }

        // Look up the pre-handler method
        Method preHandlerMethod = findPreHandler();

        Object safeValue;
        if (preHandlerMethod == null) {
            safeValue = null;
        } else {
            // Invoke the static getUncaughtExceptionPreHandler method
            try {
                safeValue = preHandlerMethod.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                safeValue = null;
            }
        }

        Object object = safeValue;
        // A return value that is not a handler, null included, counts as having no pre-handler.
        if (!(object instanceof Thread.UncaughtExceptionHandler)) {
            object = null;
        }

        Thread.UncaughtExceptionHandler preHandler = (Thread.UncaughtExceptionHandler)object;
        if (preHandler != null) {
            preHandler.uncaughtException(Thread.currentThread(), exception);
            return;
        }

    }
}
