package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PresenterFactory implements vy2<Presenter> {
    public final ob7 provider;

    public PresenterFactory(ob7 provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(ob7 provider) {
        return new PresenterFactory(provider);
    }

    public static Presenter newInstance(PresenterDataSource dataSource) {
        return new Presenter(dataSource);
    }

    @Override
    public Presenter get() {
        // Each call builds a new Presenter from a freshly fetched data source; nothing is cached
        // here.
        return newInstance((PresenterDataSource) this.provider.get());
    }
}
