/*
 * Dagger factory that builds a new SessionUseCase on every get() from a JsonReporter and a
 * DeviceInfo2 pulled from its two providers. create and the constructor are equivalent.
 * provideInstance builds one from instances the caller already holds.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionUseCaseFactory implements Factory<SessionUseCase>
{
    public final Provider firstProvider;
    public final Provider secondProvider;
    
    public SessionUseCaseFactory(final Provider firstProvider, final Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    
    public static SessionUseCaseFactory create(final Provider provider, final Provider provider2) {
        return new SessionUseCaseFactory(provider, provider2);
    }
    
    public static SessionUseCase provideInstance(final JsonReporter jsonReporter, final DeviceInfo2 deviceInfo2) {
        return new SessionUseCase(jsonReporter, deviceInfo2);
    }
    
    @Override
    public SessionUseCase get() {
        // The first provider must yield a JsonReporter and the second a DeviceInfo2; if they are
        // swapped, the casts throw ClassCastException.
        return provideInstance((JsonReporter)this.firstProvider.get(), (DeviceInfo2)this.secondProvider.get());
    }
}
