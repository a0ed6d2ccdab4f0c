/*
 * A CrashLogWriter variant for push messages, built by injection with the build version name, the
 * logs directory and a clock, all passed unchanged to the parent.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

/**
 * Log writer for push messages.
 */
public class PushMessageLogger extends CrashLogWriter {
    @Inject
    public PushMessageLogger(@BuildVersionName @NonNull String versionName, @LogsDirectory @NonNull File logsDirectory, @NonNull Clock3 clock) {
        super(versionName, logsDirectory, clock);
    }

    /**
     * Overrides the parent's base name with push_messages.
     */
    @Override
    public String fileBaseName() {
        return "push_messages";
    }
}
