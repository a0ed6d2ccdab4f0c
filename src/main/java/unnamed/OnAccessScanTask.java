/*
 * Names the crash log file for on-access scanning. CrashLogWriter receives the injected version
 * name, logs directory and clock, and fileBaseName supplies the fixed base name on_access_scan.
 */
package unnamed;

import com.quanorix.core.annotation.api.qualifier.BuildVersionName;
import com.quanorix.next.hilt.qualifier.LogsDirectory;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class OnAccessScanTask extends CrashLogWriter {

	@NotNull
	public static final Companion Companion = new Companion(null);


	@Inject
	public OnAccessScanTask(@BuildVersionName @NotNull String versionName,
										  @LogsDirectory @NotNull File logsDirectory,
										  @NotNull Clock3 timeApi) {
		super(versionName, logsDirectory, timeApi);
		// These checks run only after super(...) has received the arguments, because Java requires
		// the superclass call first. A null therefore reaches CrashLogWriter's constructor before
		// it is rejected here.
		Intrinsics.checkNotNullParameter(versionName, "versionName");
		Intrinsics.checkNotNullParameter(logsDirectory, "logsDirectory");
		Intrinsics.checkNotNullParameter(timeApi, "timeApi");
	}

	@Override
	@NotNull
	public String fileBaseName() {
		return "on_access_scan";
	}

	public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
