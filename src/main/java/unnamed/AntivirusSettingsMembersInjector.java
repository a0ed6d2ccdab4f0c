/*
 * Dagger members injector that sets the coroutineDispatchers field of an AntivirusSettingsScreen.
 * create wraps a Provider. Each injectMembers call takes a fresh value from that provider, casts
 * it to DispatcherHolder and passes it to the static injectPresenter. injectPresenter does the
 * assignment and can also be called directly with a holder that is already built.
 */
package unnamed;

import com.quanorix.tv.next.feature.antivirus.presentation.AntivirusSettingsScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AntivirusSettingsMembersInjector implements MembersInjector<AntivirusSettingsScreen> {
    public final Provider provider;

    public AntivirusSettingsMembersInjector(Provider provider) {
        this.provider = provider;
    }

    public static MembersInjector<AntivirusSettingsScreen> create(Provider provider) {
        return new AntivirusSettingsMembersInjector(provider);
    }

    public static void injectPresenter(AntivirusSettingsScreen antivirusSettingsScreen, DispatcherHolder dispatcherHolder) {
        antivirusSettingsScreen.coroutineDispatchers = dispatcherHolder;
    }

    @Override
    public void injectMembers(AntivirusSettingsScreen antivirusSettingsScreen) {
        // The Provider is raw, so the compiler does not check this cast; a provider that yields
        // anything other than a DispatcherHolder fails here with ClassCastException.
        injectPresenter(antivirusSettingsScreen, (DispatcherHolder) this.provider.get());
    }
}
