package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The service that reports the app's errors, through its ErrorReporter (ErrorReportingServiceFactory makes
 * it); no file calls a member of it.
 */
public final class ErrorReportingService {
    public final ErrorReporter errorReporter;

    public ErrorReportingService(ErrorReporter errorReporter) {
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        this.errorReporter = errorReporter;
    }
}
