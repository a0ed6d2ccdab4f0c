/*
 * Supplies AccountOrchestrator for dependency injection. get() asks each of the seven stored
 * providers for a value, casts it to the matching parameter type and hands all seven to
 * newInstance, which calls the AccountOrchestrator constructor. create and the constructor only
 * store providers, and nothing is resolved until get(). get() builds a new object on every call,
 * so this class does not itself enforce the Singleton scope named in the metadata.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.IsRunningUnderTest")
@ScopeMetadata("javax.inject.Singleton")
public final class UnitTestAwareFactory implements Provider<AccountOrchestrator>{
	public final Provider sessionManagerProvider;

	public final Provider accountAssociationProvider;

	public final Provider enrollLinkBuilderProvider;

	public final Provider settingsStoreProvider;

	public final Provider pushTokenRepositoryProvider;

	public final Provider optionalProvider;

	public final Provider activationRepositoryProvider;

	/**
	 * All seven providers have the Provider type. Swapped arguments therefore still
	 * compile, and the mistake shows up only as a ClassCastException at the matching cast in
	 * get().
	 */
	public UnitTestAwareFactory(Provider sessionManagerProvider, Provider accountAssociationProvider,
				Provider enrollLinkBuilderProvider, Provider settingsStoreProvider,
				Provider pushTokenRepositoryProvider, Provider optionalProvider,
				Provider activationRepositoryProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.accountAssociationProvider = accountAssociationProvider;
		this.enrollLinkBuilderProvider = enrollLinkBuilderProvider;
		this.settingsStoreProvider = settingsStoreProvider;
		this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
		this.optionalProvider = optionalProvider;
		this.activationRepositoryProvider = activationRepositoryProvider;
	}

	/**
	 * A static alias for the constructor, taking the same arguments in the same order.
	 */
	public static UnitTestAwareFactory create(Provider sessionManagerProvider, Provider accountAssociationProvider,
				Provider enrollLinkBuilderProvider, Provider settingsStoreProvider,
				Provider pushTokenRepositoryProvider, Provider optionalProvider,
				Provider activationRepositoryProvider) {
		return new UnitTestAwareFactory(sessionManagerProvider, accountAssociationProvider, enrollLinkBuilderProvider,
				settingsStoreProvider, pushTokenRepositoryProvider, optionalProvider, activationRepositoryProvider);
	}

	/**
	 * Needs no providers, so it can build an AccountOrchestrator from values already at hand; the
	 * Optional is raw, so its element type is not checked here.
	 */
	public static AccountOrchestrator newInstance(SessionManager sessionManager,
				AccountAssociation accountAssociation, EnrollLinkBuilder enrollLinkBuilder, SettingsStore settingsStore,
				PushTokenRepository pushTokenRepository, Optional optional, ActivationRepository activationRepository) {
		return new AccountOrchestrator(sessionManager, accountAssociation, enrollLinkBuilder, settingsStore, pushTokenRepository, optional, activationRepository);
	}

	@Override
	public AccountOrchestrator get() {
		// Java evaluates arguments left to right, so the providers are asked in field order, and
		// an exception from any of them stops before AccountOrchestrator is constructed.
		return newInstance((SessionManager) sessionManagerProvider.get(), (AccountAssociation) accountAssociationProvider.get(), (EnrollLinkBuilder) enrollLinkBuilderProvider.get(), (SettingsStore) settingsStoreProvider.get(), (PushTokenRepository) pushTokenRepositoryProvider.get(), (Optional) optionalProvider.get(), (ActivationRepository) activationRepositoryProvider.get());
	}
}
