/*
 * Gathers debug monitor files into one archive file. getFileAsync first has the MonitorStore dump
 * into the dbg_monitors subdirectory, then on the IO scheduler archives every regular file found
 * under it, recursively. If the result is 7000000 bytes or more, it archives again in split mode.
 * The monitor directory is emptied afterwards, and also when archiving fails. Dump and archive
 * share that directory, so they must run in this order, which getFileAsync enforces.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DebugMonitorFiles {

    public final File directory;

    public final MonitorStore fileStore;

    public DebugMonitorFiles(MonitorStore fileStore, File directory) {
        this.fileStore = fileStore;
        this.directory = directory;
    }

    /**
     * Depth-first walk that appends the absolute path of each non-directory to paths; a
     * subdirectory whose listing comes back null is skipped without notice.
     */
    public static void collectFiles(LinkedList paths, List files) {
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            if (file.isDirectory()) {
                List<File> listFiles = FileUtils.listFiles(file.getAbsolutePath());
                if (listFiles != null) {
                    collectFiles(paths, listFiles);
                }
            } else {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * Handles the first level inline and hands deeper levels to collectFiles; a null top-level
     * listing yields an empty list, not null.
     */
    public static List listFilesRecursively(String directoryPath) {
        LinkedList linkedList = new LinkedList();
        List<File> listFiles2 = FileUtils.listFiles(directoryPath);
        if (listFiles2 != null) {
            for (File file : listFiles2) {
                if (file.isDirectory()) {
                    List<File> listFiles3 = FileUtils.listFiles(file.getAbsolutePath());
                    if (listFiles3 != null) {
                        collectFiles(linkedList, listFiles3);
                    }
                } else {
                    linkedList.add(file.getAbsolutePath());
                }
            }
        }
        return linkedList;
    }

    public static boolean isSmallFile(File file) {
        // Strictly less than: a file of exactly 7000000 bytes counts as not small.
        return file.length() < 7000000L;
    }

    /**
     * Uses the same 7000000 limit as isSmallFile for maxSize, enables split, and writes to the
     * output path it is given, with basePath passed as given.
     */
    public static void compressFiles(List filePaths, String outputPath, String basePath) {
        new ArchiveBuilder().maxSize(7000000L).outputPath(outputPath).files(filePaths).basePath(basePath).split(true).build();
    }

    /**
     * Removes only the contents, keeping the directory itself; when listFiles returns null, as
     * java.io.File does for a missing directory or an I/O error, it logs an error instead.
     */
    public final void deleteFilesIn(String directoryPath) {
        File[] fileArrListFiles = new File(directoryPath).listFiles();
        if (fileArrListFiles != null) {
            for (File file : fileArrListFiles) {
                if (file.isFile()) {
                    FileUtils.deleteFile(file);
                } else {
                    FileUtils.deleteRecursively(file);
                }
            }
            return;
        }
        Logger3.getInstance().forClass(getClass()).error("c56b20a0dab6594254a1d088cd1089d1e983edceb9e35008cf061291f579f4eb");
    }

    public final File loadFile(String fileName) {
        return getFile(fileName);
    }

    // Archives the monitor files into the given file, splitting the archive when it grows too large
    public final File getFile(String fileName) {
        String baseDirectory = getBaseDirectory();
        File file = new File(baseDirectory, fileName);
        String monitorDirectory = getMonitorDirectory();
        List<String> listFilesRecursively = listFilesRecursively(monitorDirectory);
        // On failure the collected files are discarded before ZipGenerationException propagates,
        // and the caller gets no file.
        if (!Archives.create(listFilesRecursively, file.getAbsolutePath(), monitorDirectory)) {
            deleteFilesIn(monitorDirectory);
            throw new ZipGenerationException();
        }
        // Second pass over the same paths and output path, taken only when the first archive
        // reached the size limit.
        if (!isSmallFile(file)) {
            compressFiles(listFilesRecursively, file.getAbsolutePath(), monitorDirectory);
        }
        // Cleared on success too, so each call archives only what was dumped after the last clear.
        deleteFilesIn(monitorDirectory);
        return file;
    }

    public Single<File> getFileAsync(String fileName) {
        // andThen subscribes to the archive Single only after the dump completes; if the dump
        // signals an error, no archive is attempted.
        return this.fileStore.dumpTo(getMonitorDirectory()).andThen(getFileAsyncOnIo(fileName));
    }

    public final String getBaseDirectory() {
        // Parent directories are created first so mkdir can succeed; mkdir's result is not
        // checked. The trailing separator is part of the returned path.
        FileUtils.createParentDirs(this.directory);
        if (!this.directory.exists()) {
            this.directory.mkdir();
        }
        return this.directory.getAbsolutePath() + File.separator;
    }

    public final String getMonitorDirectory() {
        // mkdir runs on every call; on an existing directory it just returns false, which is
        // ignored.
        File file = new File(this.directory, "dbg_monitors");
        FileUtils.createParentDirs(file);
        file.mkdir();
        return file.getAbsolutePath() + File.separator;
    }

    public final Single<File> getFileAsyncOnIo(String fileName) {
        // fromCallable defers the whole archive step to subscription time, on the io scheduler,
        // and a ZipGenerationException reaches subscribers as onError.
        return Single.fromCallable(() -> loadFile(fileName)).subscribeOn(Schedulers.io());
    }
}
