package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Crashes that were not sent when they happened, in the app's files, for the crash reporter to
 * send at its next start: one file a state (the same state saved again replaces it), holding one
 * line: state;;;baseLocation;;;stackTrace;;;complete;;;key;,;value pairs joined by ",,," (the app's
 * package file is the base location).
 */
public final class CrashFileStore {
    public static final String DIRECTORY = "crash_reports";

    private CrashFileStore() {
    }

    public static File directory() {
        return new File(AppContextHolder.getContext().getFilesDir(), DIRECTORY);
    }

    public static void save(String state, Map<String, String> customData, Throwable exception, boolean isStackTraceComplete) {
        Context context = AppContextHolder.getContext();
        StringBuilder line = new StringBuilder(String.valueOf(state)).append(";;;")
                .append(context.getApplicationInfo().sourceDir).append(";;;")
                .append(Log.getStackTraceString(exception)).append(";;;")
                .append(isStackTraceComplete).append(";;;");
        List<String> pairs = new ArrayList<>();
        if (customData != null) {
            for (Map.Entry<String, ?> entry : customData.entrySet()) {
                pairs.add(entry.getKey() + ";,;" + entry.getValue());
            }
        }
        line.append(String.join(",,,", pairs));
        File file = new File(directory(), "crash_" + new ReportHash(state) + ".txt");
        FileUtils.createFile3(file, line.toString());
    }

    /** The saved crashes' file paths, oldest name first, or null while there are none. */
    public static List<String> listSavedReports() {
        List<String> paths = new ArrayList<>();
        for (File file : FileUtils.listFiles(directory())) {
            paths.add(file.getPath());
        }
        Collections.sort(paths);
        return paths.isEmpty() ? null : paths;
    }

    public static void remove(String fileName) {
        FileUtils.deleteFile(fileName);
    }
}
