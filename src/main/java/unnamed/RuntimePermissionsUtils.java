package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Which runtime permissions the app still lacks. A permission descriptor names its permissions in
 * its tags; a descriptor is missing while one of them is not granted. A permission's state is
 * checked again each time an activity of the app resumes, since the system's permission dialog
 * and settings screens return there.
 */
public class RuntimePermissionsUtils {
    public final Context context;

    public RuntimePermissionsUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The descriptors that name a permission that is not granted, in their order. */
    public List<AnalyticsEvent> getMissingPermissionDescriptors(List<AnalyticsEvent> descriptors) {
        List<AnalyticsEvent> missing = new ArrayList<>();
        for (AnalyticsEvent descriptor : descriptors) {
            for (Object permission : descriptor.getTags()) {
                if (!isGranted((String) permission)) {
                    missing.add(descriptor);
                    break;
                }
            }
        }
        return missing;
    }

    /** The permissions that the descriptors name and that are not granted, each once. */
    public List<String> getMissingPermissionsFromDescriptors(List<AnalyticsEvent> descriptors) {
        List<String> missing = new ArrayList<>();
        for (AnalyticsEvent descriptor : descriptors) {
            for (Object permission : descriptor.getTags()) {
                if (!missing.contains(permission) && !isGranted((String) permission)) {
                    missing.add((String) permission);
                }
            }
        }
        return missing;
    }

    /** Whether the permission is granted: now, and again whenever that changes. */
    public Observable<Boolean> observePermissionState(String permission) {
        return PermissionMonitor.checkedOnResume((Application) context, () -> isGranted(permission));
    }
}
