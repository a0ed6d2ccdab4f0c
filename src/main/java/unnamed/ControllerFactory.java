/*
 * Dagger factory that builds a new Controller on each get() call, using the Dependency its
 * provider returns at that moment; create and newInstance are the static entry points.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ControllerFactory implements Factory<Controller> {
    public final Provider<Dependency> provider;

    public ControllerFactory(Provider<Dependency> provider) {
        this.provider = provider;
    }

    @Override
    public Controller get() {
        // No caching happens here: each call asks the provider again and constructs a separate
        // Controller.
        return newInstance((Dependency) this.provider.get());
    }

    public static ControllerFactory create(Provider<Dependency> provider) {
        return new ControllerFactory(provider);
    }

    public static Controller newInstance(Dependency dependency) {
        return new Controller(dependency);
    }
}
