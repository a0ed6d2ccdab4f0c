/*
 * Static file helpers for appending and writing text, copying single files and directory trees,
 * listing, recursive deletion, reading, and renaming. Failures are mostly logged through Logger3
 * and then turned into a return value (false, an empty string or null) or dropped, instead of
 * being thrown to the caller.
 */
package unnamed;

import com.quanorix.framework.proguard.KeepForTests;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@KeepForTests
public class FileUtils {

    private FileUtils() {

    }

    @KeepForTests
    public static void appendDataToFile3(File file, String payload) {
        // FileWriter with true opens in append mode and creates the file if it is absent. Any
        // exception is logged and swallowed, so the caller gets no signal of failure.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file, true))) {
            bw.write(payload);
        } catch (Exception e) {
            Logger3.primary().forSource(FileUtils.class).withError(e).log("appendDataToFile() failed!");
        }
    }

    @KeepForTests
    public static void appendDataToFile2(String filePath, String payload) {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(filePath, true))) {
            bw.write(payload);
        } catch (Exception e) {
            Logger3.primary().forSource(FileUtils.class).withError(e).log("appendDataToFile() failed with exception ");
        }
    }

    /**
     * Creates dest if missing, then copies each entry, recursing into subdirectories. The flag is
     * overwritten on every entry, so the result is the outcome of the last one. An empty source,
     * or one src.list() returns null for, yields false.
     */
    public static boolean copyDirectory(File src, File dest) {
        if (!dest.exists()) {
            dest.mkdirs();
        }

        String[] files = src.list();
        boolean sucess = false;

        if (files != null) {
            for (String file : files) {
                File srcFile = new File(src, file);
                File destFile = new File(dest, file);

                if (srcFile.isDirectory()) {
                    sucess = copyDirectory(srcFile, destFile);
                } else {
                    sucess = copyFile2(srcFile, destFile);
                }
            }
        }
        return sucess;
    }

    public static boolean copyFile2(File src, File dest) {
        // Both channels sit in try-with-resources so they close even when the transfer throws.
        // FileOutputStream creates dest or truncates it first.
        try (FileChannel fromChannel = new FileInputStream(src).getChannel();
             FileChannel toChannel = new FileOutputStream(dest).getChannel()) {
            toChannel.transferFrom(fromChannel, 0, fromChannel.size());
            return true;
        } catch (Exception e) {
            // Source and target paths are attached to the log entry, then false is returned below.
            Logger3.primary().forSource(FileUtils.class).withError(e).withDetail("Source", src.getPath()).withDetail("Target", dest.getPath()).log("copyFile() - Can't copy file to required destination");
        }
        return false;
    }

    public static boolean createFile3(File file, String payload) {
        // Parent directories are made first so FileWriter can open a file inside a directory that
        // does not exist yet.
        FileUtils.createParentDirs(file);
        boolean result = false;
        // Without the append flag, FileWriter replaces any existing content.
        try (Writer fw = new FileWriter(file)) {
            fw.write(payload);
            result = true;
        } catch (IOException e) {
            Logger3.primary().forSource(FileUtils.class).withError(e).log("createFile() - problem with writing to file");
        }
        return result;
    }

    @KeepForTests
    public static boolean createFile2(String filePath, String payload) {
        return createFile3(new File(filePath), payload);
    }

    public static void createParentDirs(File file) {
        File originDir = file.getParentFile();
        // getParentFile is null for a bare file name, and then nothing is created.
        if ((originDir != null) && (!originDir.exists())) {
            originDir.mkdirs();
        }
    }

    public static void createParentDirs(String filePath) {
        FileUtils.createParentDirs(new File(filePath));
    }

    public static boolean exists2(String filePath) {
        // A null path reports false instead of throwing from the File constructor.
        if (filePath == null) {
            return false;
        } else {
            return new File(filePath).exists();
        }
    }

    /**
     * Returns the canonical path of the file, or an empty string if it can't be resolved.
     */
    public static String getCanonicalPath(File f) {
        // Both failure kinds are logged with the path at secondary level and fall through to the
        // empty-string return.
        try {
            return f.getCanonicalPath();
        } catch (SecurityException e) {
            Logger3.secondary().forSource(FileUtils.class).withError(e).withDetail("Path", f.getPath()).log("cda329e36afdd89a18ff4fea9806a250129f41b650ee9d12463f014f2ceefa39");
        } catch (IOException e) {
            Logger3.secondary().forSource(FileUtils.class).withError(e).withDetail("Path", f.getPath()).log("8d79cd4d576ebf1d3c14d1c0dd082f4ae13b901d7d27f34f3c3a716aaa56c77b");
        }
        return "";
    }

    public static String addTrailingSeparator(String dirPath) {
        // For example, with "/" as the separator, "/tmp" becomes "/tmp/" and "/tmp/" is returned
        // unchanged.
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator;
        }
        return dirPath;
    }

    public static List<File> listFiles(File dir) {
        return listFiles(dir, null);
    }

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        // A missing, unreadable or empty directory gives a new empty ArrayList. Otherwise
        // Arrays.asList wraps the array in a fixed-size list, so add and remove throw.
        List<File> files = new ArrayList<>();
        if (dir.exists()) {
            // A null filter accepts every entry.
            File[] dirFiles = dir.listFiles(filter);
            if (dirFiles != null && dirFiles.length > 0) {
                files = Arrays.asList(dirFiles);
            }
        }
        return files;
    }

    public static List<File> listFiles(String dirPath) {
        return listFiles(dirPath, null);
    }

    public static List<File> listFiles(String dirPath, FilenameFilter filter) {
        return listFiles(new File(dirPath), filter);
    }

    public static void deleteRecursively(File directoryToBeDeleted) {
        deleteRecursively(directoryToBeDeleted, false);
    }

    /**
     * Children are deleted depth-first before their parent, because File.delete does not remove a
     * non-empty directory. keepDirectory applies only to the top level: nested calls pass false,
     * so subdirectories always go. A plain file has no contents and is simply deleted. The boolean
     * results of delete are ignored, and an exception is logged and ends the walk.
     */
    public static void deleteRecursively(File directoryToBeDeleted, boolean keepDirectory) {
        try {
            File[] contents = directoryToBeDeleted.isDirectory() ? directoryToBeDeleted.listFiles() : null;
            if (contents != null) {
                for (File file : contents) {
                    deleteRecursively(file, false);
                }
            }
            if (!keepDirectory) {
                directoryToBeDeleted.delete();
            }
        } catch (Exception e) {
            Logger3.secondary().forSource(FileUtils.class).withError(e).log("a912f8027d53cce5903228a49888fc3a4b6c2ef49d3b17d0944203e9177eb509");
        }
    }

    @KeepForTests
    public static void deleteRecursively(String dirPath) {
        FileUtils.deleteRecursively(new File(dirPath), false);
    }

    @KeepForTests
    public static void deleteRecursively(String dirPath, boolean keepDirectory) {
        FileUtils.deleteRecursively(new File(dirPath), keepDirectory);
    }

    /** The file's text, or null when it can't be read. */
    public static String readText(String filePath) {
        try {
            // The whole file is read into memory and decoded as UTF-8.
            return new String(java.nio.file.Files.readAllBytes(new File(filePath).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger3.primary().forSource(FileUtils.class).withError(e).log("readText() failed");
            return null;
        }
    }

    public static void deleteFile(File fileToBeDeleted) {
        try {
            // The boolean from delete is discarded; only a thrown exception is logged.
            fileToBeDeleted.delete();
        } catch (Exception e) {
            Logger3.secondary().forSource(FileUtils.class).withError(e).log("4742dcd0dab69a3d961d02922cd1eb3f4244a28a539571ca4abf8b6b50d46a97");
        }
    }

    public static void deleteFile(String filePath) {
        FileUtils.deleteFile(new File(filePath));
    }

    public static void renameFile(File src, File dst) {
        // A null on either side does nothing, and the result of renameTo is ignored.
        if (src != null && dst != null) {
            try {
                src.renameTo(dst);
            } catch (Exception e) {
                Logger3.primary().forSource(FileUtils.class).withError(e).log("renameTo() failed");
            }
        }

    }
}
