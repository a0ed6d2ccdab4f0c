package unnamed;

import com.quanorix.core.application.universal.update.domain.UpdateChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class UpdateManagerFactory implements Provider<UpdateManager> {
	public final ContextProvider contextProvider;

	public UpdateManagerFactory(ContextProvider contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public UpdateManager get() {
		// The provider field must yield an UpdateChecker; any other type fails the cast.
		return provide((UpdateChecker) contextProvider.get());
	}

	public static UpdateManagerFactory create(ContextProvider contextProvider) {
		return new UpdateManagerFactory(contextProvider);
	}

	public static UpdateManager provide(UpdateChecker updateChecker) {
		// Creates a new manager on each call; singleton reuse comes from the component scope.
		return new UpdateManager(updateChecker);
	}
}
