/*
 * Dagger factory for a String qualified as the subscriber id: create stores the DeviceInfo
 * provider, and get pulls a DeviceInfo from it and passes it to provideSubscriberId.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.quanorix.feature.esetaccount.domain.association.qualifier.SubscriberId"})
@DaggerGenerated
@ScopeMetadata
public final class SubscriberIdFactory implements Factory<String> {
    public final Provider deviceInfoUtilsProvider;

    // The module argument is not kept; get passes null in its place.
    public SubscriberIdFactory(AccountAssociationModule module, Provider provider) {
        this.deviceInfoUtilsProvider = provider;
    }

    public static SubscriberIdFactory create(AccountAssociationModule module, Provider provider) {
        return new SubscriberIdFactory(module, provider);
    }

    public static String provideSubscriberId(AccountAssociationModule module, DeviceInfo deviceInfo) {
        throw null;
    }

    @Override
    public String get() {
        return provideSubscriberId((AccountAssociationModule) null, (DeviceInfo) this.deviceInfoUtilsProvider.get());
    }
}
