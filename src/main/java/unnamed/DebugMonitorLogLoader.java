/*
 * Supplies the source files for a DirectoryCopier named debug_monitors: the entries of the
 * debug_monitors folder inside logsDirectory.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DebugMonitorLogLoader extends DirectoryCopier {
    public final File logsDirectory;

    public DebugMonitorLogLoader(File logsDirectory, DispatcherHolder dispatchers) {
        super("debug_monitors", dispatchers);
        Intrinsics.checkNotNullParameter(logsDirectory, "logsDirectory");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.logsDirectory = logsDirectory;
    }

    @Override
    public Object listSourceFiles(Continuation continuation) {
        List list;
        File[] listFiles = new File(this.logsDirectory, "debug_monitors").listFiles();
        // File.listFiles returns null when the folder is missing, is not a directory or cannot be
        // read; an empty list is returned then instead of failing.
        if (listFiles == null || (list = ArraysKt.toList(listFiles)) == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
