package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Packs everything under directory/dbg_monitors into one archive placed in directory, then clears
 * the monitor folder.
 */
public class DebugMonitorFiles {

    public final File directory;

    public final MonitorStore fileStore;

    public DebugMonitorFiles(MonitorStore fileStore, File directory) {
        this.fileStore = fileStore;
        this.directory = directory;
    }

    /**
     * Depth-first walk that adds absolute paths of files only, never directories. A directory
     * whose listing comes back null is skipped silently.
     */
    public static void collectFiles(LinkedList linkedList, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            if (file.isDirectory()) {
                List<File> listFiles = FileUtils.listFiles(file.getAbsolutePath());
                if (listFiles != null) {
                    collectFiles(linkedList, listFiles);
                }
            } else {
                linkedList.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * A null top-level listing yields an empty list rather than an error.
     */
    public static List listFilesRecursively(String str) {
        LinkedList linkedList = new LinkedList();
        List<File> listFiles2 = FileUtils.listFiles(str);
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

    /**
     * The 7000000-byte limit must stay equal to the maxSize passed in compressFiles.
     */
    public static boolean isSmallFile(File file) {
        return file.length() < 7000000L;
    }

    public static void compressFiles(List list, String str, String str2) {
        // Rebuilds the archive in split parts of at most 7000000 bytes each.
        new ArchiveBuilder().maxSize(7000000L).outputPath(str).files(list).basePath(str2).split(true).build();
    }

    /**
     * Regular files and subfolders are both removed, while the folder itself stays. When the
     * listing is null, nothing is deleted and only an error is logged.
     */
    public final void deleteFilesIn(String str) {
        File[] fileArrListFiles = new File(str).listFiles();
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

    public final File loadFile(String str) {
        return getFile(str);
    }

    // Archives the monitor files into the given file, splitting the archive when it grows too large
    public final File getFile(String str) {
        String baseDirectory = getBaseDirectory();
        File file = new File(baseDirectory, str);
        String monitorDirectory = getMonitorDirectory();
        List<String> listFilesRecursively = listFilesRecursively(monitorDirectory);
        // On failure the monitor files are removed before throwing, so a failed run leaves no dump
        // behind.
        if (!Archives.create(listFilesRecursively, file.getAbsolutePath(), monitorDirectory)) {
            deleteFilesIn(monitorDirectory);
            throw new ZipGenerationException();
        }
        // An archive of 7000000 bytes or more is rebuilt split, from the same file list.
        if (!isSmallFile(file)) {
            compressFiles(listFilesRecursively, file.getAbsolutePath(), monitorDirectory);
        }
        deleteFilesIn(monitorDirectory);
        return file;
    }

    public Single<File> getFileAsync(String str) {
        // andThen starts archiving only after the store has finished writing into the monitor
        // folder.
        return this.fileStore.dumpTo(getMonitorDirectory()).andThen(getFileAsyncOnIo(str));
    }

    public final String getBaseDirectory() {
        FileUtils.createParentDirs(this.directory);
        if (!this.directory.exists()) {
            this.directory.mkdir();
        }
        return this.directory.getAbsolutePath() + File.separator;
    }

    public final String getMonitorDirectory() {
        File file = new File(this.directory, "dbg_monitors");
        FileUtils.createParentDirs(file);
        // The returned path ends with a separator.
        file.mkdir();
        return file.getAbsolutePath() + File.separator;
    }

    public final Single<File> getFileAsyncOnIo(String str) {
        return Single.fromCallable(() -> loadFile(str)).subscribeOn(Schedulers.io());
    }
}
