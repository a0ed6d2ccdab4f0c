package unnamed;

import java.io.File;

import io.reactivex.rxjava3.core.Completable;

/**
 * The upkeep of the scan engine's folder (its detection modules): the temporary files that its
 * updates and scans leave there, which FileCleaner removes. PeriodicCleanupWorker runs it.
 */
public class TempFilesCleanupTask implements CleanupTask {
    public final File modulesDir;

    public TempFilesCleanupTask(File modulesDir) {
        this.modulesDir = modulesDir;
    }

    @Override
    public String getTag() {
        return "temp_files";
    }

    @Override
    public Completable execute() {
        return Completable.fromAction(() -> FileCleaner.clearTempDirectory(modulesDir.getPath() + File.separator));
    }
}
