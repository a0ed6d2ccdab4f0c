package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceFactory9 implements Factory<ClockSource> {
    public final PrivilegeMapper module;
    public final Provider<PrivilegeRecord> provider;

    public ServiceFactory9(PrivilegeMapper module, Provider<PrivilegeRecord> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceFactory9 create(PrivilegeMapper module, Provider<PrivilegeRecord> provider) {
        return new ServiceFactory9(module, provider);
    }

    /**
     * A null from extractInfo throws NullPointerException instead of being injected.
     */
    public static ClockSource provideService(PrivilegeMapper module, PrivilegeRecord record) {
        return (ClockSource) Preconditions.checkNotNullFromProvides(module.extractInfo(record));
    }

    @Override
    public ClockSource get() {
        return provideService(this.module, this.provider.get());
    }
}
