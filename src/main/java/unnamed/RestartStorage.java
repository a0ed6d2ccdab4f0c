/*
 * CrashLogWriter that Hilt builds from the app version name, the logs directory and a clock, and
 * that differs from its parent only by returning the base name app_restarts.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

public class RestartStorage extends CrashLogWriter{

    @Inject
    public RestartStorage(@BuildVersionName @NonNull String appVersion,
                          @LogsDirectory @NonNull File logsFolder,
                          @NonNull Clock3 clock){
        super(appVersion,logsFolder,clock);
    }

    @Override
    public String fileBaseName() {
        return"app_restarts";
    }
}
