package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public abstract class FileCleaner {
    public static final String[] residueFileNames = {"esetav_ad.smp", "esetav_ad.up3", "update.ver", "tmp0", "tmp1", "tmp2", "tmp3"};

    public static void clearStaleFiles(String str) {
        deleteFiles(new File(str).listFiles(new FilenameFilter() {
            public final boolean isEmDataFile(String str2) {
                return str2.startsWith("em") && str2.endsWith(".dat");
            }

            @Override
            public boolean accept(File file, String str2) {
                return isEmDataFile(str2) || isUpdateFile(str2) || isLockFile(str2);
            }

            public final boolean isLockFile(String str2) {
                return str2.endsWith(".lock");
            }

            public final boolean isUpdateFile(String str2) {
                return str2.startsWith("update") || str2.startsWith("cl");
            }
        }));
    }

    public static void clearTempDirectory(String str) {
        deleteFiles(new File(str + "tmp_android").listFiles());
    }

    public static void deleteFiles(File[] fileArr) {
        if (fileArr != null) {
            for (File file : fileArr) {
                FileUtils.deleteFile(file);
            }
        }
    }
}
