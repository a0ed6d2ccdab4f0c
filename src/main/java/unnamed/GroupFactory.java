/*
 * Dagger factory that gets an ErrorMessageProvider from ErrorMapperModule. It feeds the module the
 * set returned by setProvider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupFactory
        implements Factory<ErrorMessageProvider> {
    public final ErrorMapperModule module;
    public final Provider setProvider;

    public GroupFactory(ErrorMapperModule module, Provider setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    public static GroupFactory create(ErrorMapperModule module, Provider setProvider) {
        return new GroupFactory(module, setProvider);
    }

    public static ErrorMessageProvider provideGroup(ErrorMapperModule module, Set mappers) {
        // checkNotNullFromProvides throws if the module method returns null, so get never yields
        // null.
        return (ErrorMessageProvider) Preconditions.checkNotNullFromProvides(module.provideErrorMessageProvider(mappers));
    }

    @Override
    public ErrorMessageProvider get() {
        // The set is requested again on each call and cast without type checks, so its elements
        // are not checked here.
        return provideGroup(this.module, (Set) this.setProvider.get());
    }
}
