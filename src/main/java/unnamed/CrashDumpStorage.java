package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The folder where the native engine's crash dumps wait until the crash reporter uploads them
 * (NativeCrashHandler's "dump" folder in the app's files).
 */
public class CrashDumpStorage {
    public final File directory;

    public CrashDumpStorage(File directory) {
        this.directory = directory;
    }

    public String getPath() {
        return this.directory.getAbsolutePath();
    }

    /** The dumps, oldest name first; none while the folder is missing. */
    public List<File> getDumpFiles() {
        List<File> files = new ArrayList<>(FileUtils.listFiles(this.directory, (dir, name) -> new File(dir, name).isFile()));
        Collections.sort(files);
        return files;
    }
}
