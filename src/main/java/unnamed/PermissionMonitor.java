package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Follows a permission that the user grants in the system's settings: its state now, and again
 * each time one of the app's screens comes back to the front (as after a visit to the settings).
 */
public class PermissionMonitor {
    public final Application application;

    public PermissionMonitor(Application application) {
        this.application = application;
    }

    public Observable<BatteryOptimizationChecker.State> observe(BatteryOptimizationChecker checker) {
        return checkedOnResume(application, checker::check);
    }

    /** Those of [permissions] that the app doesn't hold: now, and again as each of its screens resumes. */
    public Observable<Set<String>> observePermissions(Set<String> permissions) {
        return checkedOnResume(application, () -> {
            Set<String> missing = new LinkedHashSet<>();
            for (String permission : permissions) {
                if (application.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        });
    }

    /** [check]'s value now, and again each time one of the app's screens resumes, when it changed. */
    public static <T> Observable<T> checkedOnResume(Application application, Supplier<T> check) {
        return Observable.<T>create(emitter -> {
            Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    emitter.onNext(check.get());
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };
            application.registerActivityLifecycleCallbacks(callbacks);
            emitter.setCancellable(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
            emitter.onNext(check.get());
        }).distinctUntilChanged();
    }
}
