/*
 * Dagger-generated factory that builds a LoggerConfig from a build version name, a logs directory
 * and a Clock3. get reads all three providers again on each call and hands the values to
 * newInstance, so every call returns a new LoggerConfig. create and newInstance offer the same
 * construction without holding providers.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

/**
 * Records the qualifiers Dagger matched for the version-name String and the logs-directory File.
 */
@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.BuildVersionName", "com.quanorix.next.hilt.qualifier.LogsDirectory"})
@DaggerGenerated
public final class LoggerConfigFactory2 implements Factory<LoggerConfig> {
  public final Provider<String> buildVersionNameProvider;

  public final Provider<File> logsDirectoryProvider;

  public final Provider<Clock3> extraProvider;

  public LoggerConfigFactory2(Provider<String> buildVersionNameProvider,
      Provider<File> logsDirectoryProvider, Provider<Clock3> extraProvider) {
    this.buildVersionNameProvider = buildVersionNameProvider;
    this.logsDirectoryProvider = logsDirectoryProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public LoggerConfig get() {
    return newInstance(buildVersionNameProvider.get(), logsDirectoryProvider.get(), extraProvider.get());
  }

  public static LoggerConfigFactory2 create(Provider<String> buildVersionNameProvider,
      Provider<File> logsDirectoryProvider, Provider<Clock3> extraProvider) {
    return new LoggerConfigFactory2(buildVersionNameProvider, logsDirectoryProvider, extraProvider);
  }

  public static LoggerConfig newInstance(String buildVersionName, File logsDirectory,
      Clock3 extra) {
    return new LoggerConfig(buildVersionName, logsDirectory, extra);
  }
}
