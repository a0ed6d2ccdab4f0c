/*
 * Dagger-generated factory that builds an AccountService from a UserAccount, a
 * DeviceManagerFactory and a SessionStore taken from three InstanceProviders. get() reads each
 * provider on every call, casts the values and passes them to newInstance, so each call returns a
 * new service.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements InstanceFactory<AccountService> {
    /**
     * The three fields hold the account, device manager and session providers in constructor
     * order, and the casts in get() rely on that order.
     */
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;

    public ServiceFactory(InstanceProvider accountProvider, InstanceProvider deviceManagerProvider, InstanceProvider sessionProvider) {
        this.firstProvider = accountProvider;
        this.secondProvider = deviceManagerProvider;
        this.thirdProvider = sessionProvider;
    }

    public static ServiceFactory create(InstanceProvider accountProvider, InstanceProvider deviceManagerProvider, InstanceProvider sessionProvider) {
        return new ServiceFactory(accountProvider, deviceManagerProvider, sessionProvider);
    }

    public static AccountService newInstance(UserAccount account, DeviceManagerFactory deviceManagerFactory, SessionStore sessionStore) {
        return new AccountService(account, deviceManagerFactory, sessionStore);
    }

    @Override
    public AccountService get() {
        return newInstance((UserAccount) this.firstProvider.get(), (DeviceManagerFactory) this.secondProvider.get(), (SessionStore) this.thirdProvider.get());
    }
}
