/*
 * Dagger factory, under the DeviceAdminComponent qualifier, that builds a DeviceAdminManager from
 * a ComponentName, DevicePolicyManager, UserManager and AppInfo. get resolves all four providers
 * on each call and forwards them to the static newInstance, which runs the constructor. create
 * wraps providers, and newInstance can be called directly with resolved objects.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.os.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.DeviceAdminComponent")
@DaggerGenerated
public final class DeviceAdminComponentFactory implements Factory<DeviceAdminManager> {

    public final Provider<ComponentName> componentName;

    public final Provider<DevicePolicyManager> devicePolicyManager;

    public final Provider<UserManager> userManager;

    /**
     * Supplies the AppInfo, the fourth constructor argument.
     */
    public final Provider<AppInfo> provider;

    public DeviceAdminComponentFactory(
            Provider<ComponentName> componentName,
            Provider<DevicePolicyManager> devicePolicyManager,
            Provider<UserManager> userManager,
            Provider<AppInfo> provider) {
        this.componentName = componentName;
        this.devicePolicyManager = devicePolicyManager;
        this.userManager = userManager;
        this.provider = provider;
    }

    @Override
    public DeviceAdminManager get() {
        // A new DeviceAdminManager is built on every call; the Singleton scope in the metadata is
        // not applied inside this class.
        return newInstance(
                componentName.get(),
                devicePolicyManager.get(),
                userManager.get(),
                provider.get());
    }

    public static DeviceAdminComponentFactory create(
            Provider<ComponentName> componentName,
            Provider<DevicePolicyManager> devicePolicyManager,
            Provider<UserManager> userManager,
            Provider<AppInfo> provider) {
        return new DeviceAdminComponentFactory(componentName, devicePolicyManager, userManager, provider);
    }

    /**
     * Parameter order must match the DeviceAdminManager constructor, with appInfo last.
     */
    public static DeviceAdminManager newInstance(ComponentName componentName, DevicePolicyManager devicePolicyManager, UserManager userManager, AppInfo appInfo) {
        return new DeviceAdminManager(componentName, devicePolicyManager, userManager, appInfo);
    }
}
