/*
 * Crash log writer that Hilt builds with the build version name, the logs directory and a clock.
 * It passes all three to the base class and changes only the base name it supplies.
 */
package unnamed;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AntiphishingFeatureConfig extends CrashLogWriter {

    @Inject
    public AntiphishingFeatureConfig(@BuildVersionName @NotNull String versionName, @LogsDirectory @NotNull File logsDirectory, @NotNull Clock3 timeApi) {
        super(versionName, logsDirectory, timeApi);
        // These null checks run after super(...), because Java requires the super call first, so
        // the base constructor receives the arguments before they are checked.
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(logsDirectory, "logsDirectory");
        Intrinsics.checkNotNullParameter(timeApi, "timeApi");
    }

    @Override
    public String fileBaseName() {
        // Fixed base name that this subclass hands to the inherited writer.
        return "antiphishing";
    }
}
