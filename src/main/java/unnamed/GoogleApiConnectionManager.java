/*
 * Hands out one process-wide GoogleApiConnectionManager (a d2b) and the HandlerThread it may run
 * on, both created lazily under the shared lock. useHandlerThread and executor are read only when
 * the instance is first built, so they must be set before the first getInstance call to have any
 * effect. The application context is used, so the cached instance does not hold the caller's
 * context. Subclasses implement the two bind methods.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class GoogleApiConnectionManager {
    public static HandlerThread handlerThread;
    public static final Object lock = new Object();
    public static boolean useHandlerThread;
    public static d2b instance;
    public static Executor executor;


    public abstract void bindConnection(ServiceIdentity gmsServiceIdentity, ServiceConnection serviceConnection, String tag);

    public abstract boolean bindConnectionWithExecutor(ServiceIdentity gmsServiceIdentity, ServiceConnection serviceConnection, String tag, Executor executor);

    public static GoogleApiConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The looper comes from the dedicated "GoogleApiHandler" thread when
                // useHandlerThread is set, and from the caller's main looper otherwise.
                instance = new d2b(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper(), executor);
            }
        }
        return instance;
    }

    public static HandlerThread getHandlerThread() {
        // Creation and start happen under the lock, so concurrent callers get the same single
        // started thread.
        synchronized (lock) {
            HandlerThread current = handlerThread;
            if (current != null) {
                return current;
            }
            HandlerThread created = new HandlerThread("GoogleApiHandler", 9);
            handlerThread = created;
            created.start();
            return handlerThread;
        }
    }

    public final void connectPackage(String packageName, String className, int flags, ServiceConnection handler, String tag, boolean flag) {
        // Wraps the package, class and flag in a ServiceIdentity together with the fixed value
        // 4225 and delegates to bindConnection.
        bindConnection(new ServiceIdentity(packageName, className, 4225, flag), handler, tag);
    }
}
