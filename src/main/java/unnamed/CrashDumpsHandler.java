package unnamed;

import java.io.File;

/**
 * The folder where the native engine writes its crash dumps (NativeCrashHandler's "dump", which
 * CrashDumpStorage lists for the crash reporter); made when the handler starts.
 */
public class CrashDumpsHandler {
    public final String directory;

    public CrashDumpsHandler(String directory) {
        this.directory = directory;
        new File(directory).mkdirs();
    }
}
