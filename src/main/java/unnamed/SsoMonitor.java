/*
 * CrashLogWriter whose only change is the base file name. The constructor hands the injected
 * version name, logs directory and clock to the superclass unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

/**
 * Log writer whose files use the "sso_monitor" base name.
 */
public class SsoMonitor extends CrashLogWriter {

    @Inject
    public SsoMonitor(@NonNull @BuildVersionName String buildVersionName, @LogsDirectory @NonNull File dirToSaveLogFile, @NonNull Clock3 systemClock) {
        super(buildVersionName, dirToSaveLogFile, systemClock);
    }

    @Override
    public String fileBaseName() {
        return "sso_monitor";
    }
}
