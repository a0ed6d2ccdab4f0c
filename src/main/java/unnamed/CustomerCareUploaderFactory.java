/*
 * Dagger factory that builds a CustomerCareUploader from four providers. get resolves every
 * provider on each call, in the order support request client, device info, debug monitor files,
 * build info, and passes them to provideInstance, which creates a new uploader each time. No scope
 * is declared in the metadata, so nothing is cached here.
 */
package unnamed;

import com.quanorix.customercare.core.domain.handler.CustomerCareUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerCareUploaderFactory implements Factory<CustomerCareUploader> {
    public final Provider supportRequestClientProvider;
    public final Provider deviceInfoProvider;
    public final Provider debugMonitorFilesProvider;
    public final Provider buildInfoProvider;

    public CustomerCareUploaderFactory(Provider supportRequestClientProvider, Provider deviceInfoProvider, Provider debugMonitorFilesProvider, Provider buildInfoProvider) {
        this.supportRequestClientProvider = supportRequestClientProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.debugMonitorFilesProvider = debugMonitorFilesProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    public static CustomerCareUploaderFactory create(Provider supportRequestClientProvider, Provider deviceInfoProvider, Provider debugMonitorFilesProvider, Provider buildInfoProvider) {
        return new CustomerCareUploaderFactory(supportRequestClientProvider, deviceInfoProvider, debugMonitorFilesProvider, buildInfoProvider);
    }

    public static CustomerCareUploader provideInstance(SupportRequestClient supportRequestClient, DeviceInfo deviceInfo, DebugMonitorFiles debugMonitorFiles, BuildInfo buildInfo) {
        // The constructor order differs from this method's parameters: debugMonitorFiles goes
        // second and deviceInfo third, so keep this mapping when reordering either signature.
        return new CustomerCareUploader(supportRequestClient, debugMonitorFiles, deviceInfo, buildInfo);
    }

    @Override
    public CustomerCareUploader get() {
        // Each cast assumes its provider yields the matching type; a mismatched binding fails here
        // with ClassCastException.
        return provideInstance((SupportRequestClient) this.supportRequestClientProvider.get(), (DeviceInfo) this.deviceInfoProvider.get(), (DebugMonitorFiles) this.debugMonitorFilesProvider.get(), (BuildInfo) this.buildInfoProvider.get());
    }
}
