/*
 * Dagger factory for OnIdleScanPreferences. On every get() it fetches a settings Instance and an
 * Optional from its two providers and passes them, in that order, to the constructor through
 * newInstance. The second provider is bound under the qualifier named in QualifierMetadata;
 * create() only stores both providers.
 */
package unnamed;

import com.quanorix.feature.antivirus.domain.onidlescan.settings.OnIdleScanPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.Optional;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.feature.antivirus.domain.onidlescan.qualifier.OnIdleScanEnabledByDefault"})
@DaggerGenerated
public final class OnIdleScanPreferencesFactory implements Factory<OnIdleScanPreferences> {
	public final Provider settingsProvider;

	public final Provider defaultEnabledProvider;

	public OnIdleScanPreferencesFactory(Provider settingsProvider,
										Provider defaultEnabledProvider) {
		this.settingsProvider = settingsProvider;
		this.defaultEnabledProvider = defaultEnabledProvider;
	}

	@Override
	public OnIdleScanPreferences get() {
		// Both casts assume the providers yield exactly these types; any other type throws
		// ClassCastException here.
		return newInstance((Instance) this.settingsProvider.get(), (Optional) this.defaultEnabledProvider.get());
	}

	public static OnIdleScanPreferencesFactory create(Provider settingsProvider,
													  Provider defaultEnabledProvider) {
		return new OnIdleScanPreferencesFactory(settingsProvider, defaultEnabledProvider);
	}

	public static OnIdleScanPreferences newInstance(Instance settings,
													Optional defaultEnabled) {
		return new OnIdleScanPreferences(settings, defaultEnabled);
	}
}
