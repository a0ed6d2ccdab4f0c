package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service with the given intent. From Android 8 a service that runs in the foreground is
 * started as a foreground service, as the system requires from an app in the background; whether
 * it does is read from ProtectionSettings. A start the system refuses is logged.
 */
public abstract class ServiceStarter {

    public static void start(Context context, Intent intent) {
        ProtectionSettings settings = ServiceLocator.getInstance().getService(ProtectionSettings.class);
        boolean foreground = settings != null && settings.isForegroundEnabled();
        try {
            if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (IllegalStateException | SecurityException e) {
            Logger3.error().forClass(ServiceStarter.class).withField("intent", intent).withThrowable(e).log("service start refused");
        }
    }
}
