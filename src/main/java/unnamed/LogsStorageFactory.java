/*
 * Dagger factory that builds a PushMessageLogger from a version name, a logs directory and a
 * clock. get reads all three providers on each call. create wraps the providers in a new factory,
 * and newInstance calls the logger constructor with plain values.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata( {"com.quanorix.core.annotation.api.qualifier.BuildVersionName",
    "com.quanorix.next.hilt.qualifier.LogsDirectory"})
@DaggerGenerated
public final class LogsStorageFactory implements Factory<PushMessageLogger> {

	public final Provider versionNameProvider;
	public final Provider logsDirProvider;
	public final Provider clockProvider;

	public LogsStorageFactory(Provider versionNameProvider, Provider logsDirProvider,
										  Provider clockProvider) {
		this.versionNameProvider = versionNameProvider;
		this.logsDirProvider = logsDirProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public PushMessageLogger get() {
		// Each call builds a new logger. A provider that yields a value of the wrong type fails
		// here with ClassCastException.
		return newInstance((String) versionNameProvider.get(), (File) logsDirProvider.get(), (Clock3) clockProvider.get());
	}

	public static LogsStorageFactory create(Provider versionNameProvider, Provider logsDirProvider,
											Provider clockProvider) {
		return new LogsStorageFactory(versionNameProvider, logsDirProvider, clockProvider);
	}

	public static PushMessageLogger newInstance(String versionName, File logsDir, Clock3 clock) {
		return new PushMessageLogger(versionName, logsDir, clock);
	}
}
