/*
 * Dagger factory that builds a new Presenter on every get(), pulling a PresenterDataSource from
 * the injected provider each time; newInstance constructs one directly from a given data source.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PresenterFactory implements dagger.internal.Factory<Presenter> {
    public final Provider provider;

    public PresenterFactory(Provider provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider provider) {
        return new PresenterFactory(provider);
    }

    public static Presenter newInstance(PresenterDataSource dataSource) {
        return new Presenter(dataSource);
    }

    @Override
    public Presenter get() {
        // The raw Provider is cast, so a provider yielding another type fails here with
        // ClassCastException.
        return newInstance((PresenterDataSource) this.provider.get());
    }
}
