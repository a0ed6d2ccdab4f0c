/*
 * Dagger factory for LocalizedResources: each get() pulls a Localizations from the provider and
 * builds a new LocalizedResources from it, with no caching here. The static create wraps a
 * provider in a new factory, and newInstance builds the resources directly from a Localizations.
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
public final class LocalizedResourcesFactory implements Factory<LocalizedResources>
{
	public final Provider localizationsProvider;

	public LocalizedResourcesFactory(Provider<Localizations> localizationsProvider)
	{
		this.localizationsProvider = localizationsProvider;
	}

	public static LocalizedResourcesFactory create(Provider<Localizations> localizationsProvider)
	{
		return new LocalizedResourcesFactory(localizationsProvider);
	}

	public static LocalizedResources newInstance(Localizations localizations)
	{
		return new LocalizedResources(localizations);
	}

	@Override
	public LocalizedResources get()
	{
		return newInstance((Localizations) localizationsProvider.get());
	}
}
