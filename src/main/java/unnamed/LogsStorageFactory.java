package unnamed;

import dagger.internal.DaggerGenerated;
import unnamed.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

/**
 * Dagger factory for PushMessageLogger; each get() builds a new instance from the current provider
 * values.
 */
@ScopeMetadata
@QualifierMetadata( {"com.quanorix.core.annotation.api.qualifier.BuildVersionName",
    "com.quanorix.next.hilt.qualifier.LogsDirectory"})
@DaggerGenerated
public final class LogsStorageFactory implements Factory<PushMessageLogger> {

	public final ContextProvider versionNameProvider;
	public final ContextProvider logsDirProvider;
	public final ContextProvider clockProvider;

	public LogsStorageFactory(ContextProvider versionNameProvider, ContextProvider logsDirProvider,
										  ContextProvider clockProvider) {
		this.versionNameProvider = versionNameProvider;
		this.logsDirProvider = logsDirProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public PushMessageLogger get() {
		// Providers are untyped, so each cast must match the argument order: version name, logs
		// directory, clock. A mismatch fails here with ClassCastException.
		return newInstance((String) versionNameProvider.get(), (File) logsDirProvider.get(), (Clock3) clockProvider.get());
	}

	public static LogsStorageFactory create(ContextProvider versionNameProvider, ContextProvider logsDirProvider,
											ContextProvider clockProvider) {
		return new LogsStorageFactory(versionNameProvider, logsDirProvider, clockProvider);
	}

	public static PushMessageLogger newInstance(String versionName, File logsDir, Clock3 clock) {
		return new PushMessageLogger(versionName, logsDir, clock);
	}
}
