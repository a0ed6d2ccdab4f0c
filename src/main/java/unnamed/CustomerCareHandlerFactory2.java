package unnamed;

import com.quanorix.customercare.core.domain.handler.CustomerCareUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerCareHandlerFactory2 implements vy2<CustomerCareUploader> {
    public final ob7 supportRequestClientProvider;
    public final ob7 deviceInfoProvider;
    public final ob7 debugMonitorFilesProvider;
    public final ob7 buildInfoProvider;

    public CustomerCareHandlerFactory2(ob7 supportRequestClientProvider, ob7 deviceInfoProvider, ob7 debugMonitorFilesProvider, ob7 buildInfoProvider) {
        this.supportRequestClientProvider = supportRequestClientProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.debugMonitorFilesProvider = debugMonitorFilesProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    public static CustomerCareHandlerFactory2 create(ob7 supportRequestClientProvider, ob7 deviceInfoProvider, ob7 debugMonitorFilesProvider, ob7 buildInfoProvider) {
        return new CustomerCareHandlerFactory2(supportRequestClientProvider, deviceInfoProvider, debugMonitorFilesProvider, buildInfoProvider);
    }

    public static CustomerCareUploader provideInstance(SupportRequestClient supportRequestClient, DeviceInfo2 deviceInfo, DebugMonitorFiles debugMonitorFiles, BuildInfo buildInfo) {
        return new CustomerCareUploader(supportRequestClient, deviceInfo, debugMonitorFiles, buildInfo);
    }

    @Override
    public CustomerCareUploader get() {
        // Argument order must match provideInstance: support client, device info, debug monitor
        // files, build info. Each cast fails at run time if a provider yields another type.
        return provideInstance((SupportRequestClient) this.supportRequestClientProvider.get(), (DeviceInfo2) this.deviceInfoProvider.get(), (DebugMonitorFiles) this.debugMonitorFilesProvider.get(), (BuildInfo) this.buildInfoProvider.get());
    }
}
