package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.os.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DeviceAdminManager. The Singleton scope metadata lets the component cache the
 * result, while this factory builds a new instance on each get(). Injection points need the
 * DeviceAdminComponent qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.DeviceAdminComponent")
@DaggerGenerated
public final class DeviceAdminComponentFactory implements vy2<DeviceAdminManager> {

    public final ob7<ComponentName> componentName;

    public final ob7<DevicePolicyManager> devicePolicyManager;

    public final ob7<UserManager> userManager;

    public final ob7<AppInfo> provider;

    public DeviceAdminComponentFactory(
            ob7<ComponentName> componentName,
            ob7<DevicePolicyManager> devicePolicyManager,
            ob7<UserManager> userManager,
            ob7<AppInfo> provider) {
        this.componentName = componentName;
        this.devicePolicyManager = devicePolicyManager;
        this.userManager = userManager;
        this.provider = provider;
    }

    @Override
    public DeviceAdminManager get() {
        // All four providers are resolved on every call, in constructor order.
        return newInstance(
                componentName.get(),
                devicePolicyManager.get(),
                userManager.get(),
                provider.get());
    }

    public static DeviceAdminComponentFactory create(
            ob7<ComponentName> componentName,
            ob7<DevicePolicyManager> devicePolicyManager,
            ob7<UserManager> userManager,
            ob7<AppInfo> provider) {
        return new DeviceAdminComponentFactory(componentName, devicePolicyManager, userManager, provider);
    }

    /**
     * Builds the manager directly from resolved values, without provider wrappers.
     */
    public static DeviceAdminManager newInstance(ComponentName componentName, DevicePolicyManager devicePolicyManager, UserManager userManager, AppInfo appInfo) {
        return new DeviceAdminManager(componentName, devicePolicyManager, userManager, appInfo);
    }
}
