/*
 * Writes apps-monitoring log files through CrashLogWriter. The build version name, logs directory
 * and clock are passed on unchanged, and the only override is the file base name.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

/**
 * File logger for apps monitoring logs.
 */
public class AppsMonitoringLogger extends CrashLogWriter implements DebugMonitor {

    @Inject
    public AppsMonitoringLogger(@BuildVersionName @NonNull String versionName,
                                @LogsDirectory @NonNull File logsDir,
                                @NonNull Clock3 clock3) {
        super(versionName, logsDir, clock3);
    }

    @Override
    public String fileBaseName() {
        // Constant base name this writer reports for its log files.
        return "apps_monitoring";
    }
}
