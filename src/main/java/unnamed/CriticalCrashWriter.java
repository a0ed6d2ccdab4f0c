/*
 * A crash log writer whose base name is critical_crashes, so its entries land in
 * critical_crashes.txt in the logs directory. It keeps the base class's formatting and its
 * 500-entry limit.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

public class CriticalCrashWriter extends CrashLogWriter {

    @Inject
    public CriticalCrashWriter(@BuildVersionName @NonNull String buildVersion,
                               @LogsDirectory @NonNull File logsDirectory,
                               @NonNull Clock3 config) {
        super(buildVersion, logsDirectory, config);
    }

    @Override
    public String fileBaseName() {
        return "critical_crashes";
    }
}
