/*
 * Deletes leftover files from a directory, either by name pattern or by emptying a tmp_android
 * subfolder.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public abstract class FileCleaner {
    public static final String[] residueFileNames = {"esetav_ad.smp", "esetav_ad.up3", "update.ver", "tmp0", "tmp1", "tmp2", "tmp3"};

    public static void clearStaleFiles(String directoryPath) {
        deleteFiles(new File(directoryPath).listFiles(new FilenameFilter() {
            public final boolean isEmDataFile(String name) {
                return name.startsWith("em") && name.endsWith(".dat");
            }

            @Override
            public boolean accept(File dir, String name) {
                // A name matches if it starts with em and ends with .dat, starts with update or
                // cl, or ends with .lock; for example, update.ver and client.log both match by
                // prefix.
                return isEmDataFile(name) || isUpdateFile(name) || isLockFile(name);
            }

            public final boolean isLockFile(String name) {
                return name.endsWith(".lock");
            }

            public final boolean isUpdateFile(String name) {
                return name.startsWith("update") || name.startsWith("cl");
            }
        }));
    }

    public static void clearTempDirectory(String directoryPath) {
        // The folder name is appended with no separator, so directoryPath must end with one:
        // /data/app/ gives /data/app/tmp_android.
        deleteFiles(new File(directoryPath + "tmp_android").listFiles());
    }

    public static void deleteFiles(File[] files) {
        if (files != null) {
            for (File file : files) {
                FileUtils.deleteFile(file);
            }
        }
    }
}
