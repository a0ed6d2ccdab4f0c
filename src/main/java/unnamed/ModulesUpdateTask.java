/*
 * CrashLogWriter subclass that overrides only fileBaseName, returning "modules_update", and
 * forwards the injected build version name, logs directory and clock to the superclass
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

public class ModulesUpdateTask extends CrashLogWriter {
    @Override
    public String fileBaseName() {
        return "modules_update";
    }

    @Inject
    public ModulesUpdateTask(@BuildVersionName @NonNull String version, @LogsDirectory @NonNull File path, @NonNull Clock3 clock) {
        super(version, path, clock);
    }
}
