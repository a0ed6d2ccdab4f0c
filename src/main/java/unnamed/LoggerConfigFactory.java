/*
 * Dagger factory that builds a LoggerConfig from a build version name, a logs directory and a
 * Clock3, each read from its own provider when get is called. The qualifier metadata names the
 * qualifiers that tell the String and File bindings apart from other bindings of the same types.
 * get returns a new config on every call, and newInstance does the same from plain values.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.io.File;

@ScopeMetadata
@QualifierMetadata({
  "com.quanorix.core.annotation.api.qualifier.BuildVersionName",
  "com.quanorix.next.hilt.qualifier.LogsDirectory"
})
@DaggerGenerated
public final class LoggerConfigFactory implements Factory<LoggerConfig> {
  public final Provider buildVersionNameProvider;

  public final Provider logsDirectoryProvider;

  public final Provider clockProvider;

  public LoggerConfigFactory(Provider buildVersionNameProvider,
      Provider logsDirectoryProvider, Provider clockProvider) {
    this.buildVersionNameProvider = buildVersionNameProvider;
    this.logsDirectoryProvider = logsDirectoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LoggerConfig get() {
    // Argument order must match the constructor: version name, then directory, then clock. A
    // provider that yields the wrong type fails at its cast.
    return newInstance((String) buildVersionNameProvider.get(), (File) logsDirectoryProvider.get(), (Clock3) clockProvider.get());
  }

  public static LoggerConfigFactory create(Provider buildVersionNameProvider,
      Provider logsDirectoryProvider, Provider clockProvider) {
    return new LoggerConfigFactory(buildVersionNameProvider, logsDirectoryProvider, clockProvider);
  }

  public static LoggerConfig newInstance(String buildVersionName, File logsDirectory,
      Clock3 clock) {
    return new LoggerConfig(buildVersionName, logsDirectory, clock);
  }
}
