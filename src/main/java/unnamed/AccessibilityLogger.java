package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

/**
 * Log writer for the accessibility service's life cycle.
 */
public class AccessibilityLogger extends CrashLogWriter {
    @Inject
    public AccessibilityLogger(@BuildVersionName @NonNull String versionName, @LogsDirectory @NonNull File logsDirectory, @NonNull Clock3 clock) {
        super(versionName, logsDirectory, clock);
    }

    @Override
    public String fileBaseName() {
        return "accessibility";
    }
}
