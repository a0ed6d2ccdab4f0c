/*
 * CrashLogWriter subclass, built by injection from the build version name, the logs directory and
 * a clock, that names its files with the base name device_lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

public class DeviceLockStorage extends CrashLogWriter {
    @Inject
    public DeviceLockStorage(@NonNull @BuildVersionName String buildVersion, @NonNull @LogsDirectory File logsDirectory, @NonNull Clock3 clock) {
        super(buildVersion, logsDirectory, clock);
    }

    @Override
    public String fileBaseName() {
        return "device_lock";
    }
}
