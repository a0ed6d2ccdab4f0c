/*
 * Dagger factory that builds a Processor from an Environment taken from its provider. The
 * Singleton scope is recorded in its metadata, but get itself constructs a new Processor on every
 * call, and nothing in this class keeps the instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingleInstanceFactory implements Factory<Processor> {
    public final Provider environmentProvider;

    @Override
    public Processor get() {
        return newInstance((Environment) this.environmentProvider.get());
    }

    public SingleInstanceFactory(Provider environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static SingleInstanceFactory create(Provider environmentProvider) {
        return new SingleInstanceFactory(environmentProvider);
    }

    public static Processor newInstance(Environment environment) {
        return new Processor(environment);
    }
}
