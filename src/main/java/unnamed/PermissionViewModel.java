/*
 * Exposes runtime permission checks to the UI through the RuntimePermissionsUtils it holds.
 * Missing-permission queries pass straight through to that utility with null checks on argument
 * and result. getPermissionLiveData turns the utility's per-permission state stream into LiveData
 * and caches one LiveData per permission name, so repeated calls share it.
 * onRequestPermissionsResult writes the granted names into status for observers.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class PermissionViewModel extends ViewModel {
    /**
     * Keyed by permission name; filled lazily by getPermissionLiveData and never cleared.
     */
    public final HashMap liveDataCache;
    public final RuntimePermissionsUtils runtimePermissions;

    /** What the last permission request got: the permissions granted, by name. */
    public final MutableLiveData<String> status = new MutableLiveData<>();

    public PermissionViewModel() {
        // Builds the utility from the application context held by AppContextHolder.
        this(new RuntimePermissionsUtils(AppContextHolder.getContext()));
    }

    public final LiveData<String> getStatus() {
        return status;
    }

    /**
     * requestCode is not used, and entries past the shorter of the two arrays are skipped. For
     * permissions A, B, C with results granted, denied, granted, status becomes "A,C"; with none
     * granted it becomes the empty string. LiveData.setValue must be called on the main thread.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StringBuilder granted = new StringBuilder();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.append(granted.length() > 0 ? "," : "").append(permissions[i]);
            }
        }
        status.setValue(granted.toString());
    }

    public PermissionViewModel(RuntimePermissionsUtils runtimePermissionsUtils) {
        Intrinsics.checkNotNullParameter(runtimePermissionsUtils, "runtimePermissionsUtils");
        this.runtimePermissions = runtimePermissionsUtils;
        this.liveDataCache = new HashMap<>();
    }

    /**
     * Intrinsics.checkNotNullExpressionValue rejects a null result from the utils call.
     */
    public final List<AnalyticsEvent> getMissingPermissionDescriptors(List<AnalyticsEvent> permissionDescriptors) {
        Intrinsics.checkNotNullParameter(permissionDescriptors, "permissionDescriptors");
        List<AnalyticsEvent> descriptors = this.runtimePermissions.getMissingPermissionDescriptors(permissionDescriptors);
        Intrinsics.checkNotNullExpressionValue(descriptors, "getMissingPermissionDescriptors(...)");
        return descriptors;
    }

    public final List<String> getMissingPermissions(List<AnalyticsEvent> permissionDescriptors) {
        Intrinsics.checkNotNullParameter(permissionDescriptors, "permissionDescriptors");
        // Returns permission names, unlike getMissingPermissionDescriptors, which returns
        // descriptor objects.
        List<String> permissions = this.runtimePermissions.getMissingPermissionsFromDescriptors(permissionDescriptors);
        Intrinsics.checkNotNullExpressionValue(permissions, "getMissingPermissionsFromDescriptors(...)");
        return permissions;
    }

    public final LiveData getPermissionLiveData(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Only the first call for a permission subscribes to observePermissionState; later calls
        // return the cached LiveData. LiveDataReactiveStreams subscribes to the Flowable only
        // while the LiveData has active observers.
        if (!this.liveDataCache.containsKey(permission)) {
            // The stream becomes a Flowable using BackpressureStrategy.LATEST before conversion to live data.
            Flowable flowable = this.runtimePermissions.observePermissionState(permission).toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
            this.liveDataCache.put(permission, LiveDataReactiveStreams.fromPublisher(flowable));
        }
        Object obj = this.liveDataCache.get(permission);
        Intrinsics.checkNotNull(obj);
        return (LiveData) obj;
    }
}
