/*
 * Dagger factory for ErrorReportingService. get() resolves the reporter from its provider and
 * hands it to newInstance. The static create and newInstance methods let callers build either the
 * factory or the service directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ErrorReportingServiceFactory implements Factory<ErrorReportingService> {
  public final Provider<ErrorReporter> errorReporterProvider;

  public ErrorReportingServiceFactory(Provider<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ErrorReportingService get() {
    // The scope metadata is empty, so each call builds a new service and fetches the reporter
    // again.
    return newInstance(errorReporterProvider.get());
  }

  public static ErrorReportingServiceFactory create(Provider<ErrorReporter> errorReporterProvider) {
    return new ErrorReportingServiceFactory(errorReporterProvider);
  }

  public static ErrorReportingService newInstance(ErrorReporter errorReporter) {
    return new ErrorReportingService(errorReporter);
  }
}
