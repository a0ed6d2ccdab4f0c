package unnamed;

import com.quanorix.core.application.universal.update.domain.UpdateChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class UpdateManagerFactory implements Provider<UpdateNotifier> {
	public final Provider<UpdateChecker> contextProvider;

	public UpdateManagerFactory(Provider<UpdateChecker> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public UpdateNotifier get() {
		// The provider field must yield an UpdateChecker; any other type fails the cast.
		return provide((UpdateChecker) contextProvider.get());
	}

	public static UpdateManagerFactory create(Provider<UpdateChecker> contextProvider) {
		return new UpdateManagerFactory(contextProvider);
	}

	public static UpdateNotifier provide(UpdateChecker updateChecker) {
		// Creates a new manager on each call; singleton reuse comes from the component scope.
		return new UpdateNotifier(updateChecker);
	}
}
