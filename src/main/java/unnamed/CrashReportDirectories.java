package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

/**
 * One directory per report category, plus the report accessor.
 */
public interface CrashReportDirectories
{
    File getFatalDir();
    File getNonFatalDir();
    File getAnrDir();
    CrashlyticsReport.ApplicationExitInfo getReport();
    File getSessionsDir();
    File getNativeDir();
    File getLastReportDir();
}
