package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * The folder of the native engine's crash logs (NativeCrashHandler's "nativecrash"): a crash
 * writes its stack there, the next start reports the logs it finds and then clears them.
 */
public class CrashLogsHandler {
    public final String directory;

    public CrashLogsHandler(String directory) {
        this.directory = directory;
    }

    public void writeCrashLog(Throwable error) {
        FileUtils.createFile2(directory + "crash_" + System.currentTimeMillis() + ".log", Log.getStackTraceString(error));
    }

    /** Hands the logs of the previous run's crash, with what the lock file tells of it, to the crash reporter's saved reports. */
    public void reportPreviousCrash(String info) {
        List<File> logs = FileUtils.listFiles(directory);
        Collections.sort(logs);
        StringBuilder text = new StringBuilder();
        for (File log : logs) {
            text.append(FileUtils.readText(log.getPath()));
        }
        CrashFileStore.save("native crash " + info, Collections.singletonMap("log", text.toString()), null, true);
    }

    /** Starts the run with an empty folder. */
    public void refresh() {
        FileUtils.deleteRecursively(directory, true);
        new File(directory).mkdirs();
    }
}
