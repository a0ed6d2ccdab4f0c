package unnamed;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the paths of the device's storage volumes: through the storage manager's volumes, the
 * SECONDARY_STORAGE environment, and the app's external files directories.
 */
public class StorageLocator {

    /** The running application's context, which the application attaches at its start. */
    public Context getContext() {
        return AppContextHolder.getContext();
    }

    /** The mounted volumes' directories (Android 11 on). */
    public List<String> getVolumePaths() {
        List<String> paths = new ArrayList<>();
        for (StorageVolume volume : getContext().getSystemService(StorageManager.class).getStorageVolumes()) {
            File directory = volume.getDirectory();
            if (directory != null) {
                paths.add(directory.getPath());
            }
        }
        return paths;
    }

    /** The volumes before Android 11: the roots of the app's external files directories. */
    public List<String> getLegacyVolumePaths() {
        return getFallbackPaths();
    }

    public List<String> getSecondaryPaths() {
        List<String> paths = new ArrayList<>();
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary != null) {
            for (String path : secondary.split(File.pathSeparator)) {
                if (!path.isEmpty()) {
                    paths.add(path);
                }
            }
        }
        return paths;
    }

    /** The roots of the app's external files directories (…/Android/data/<package>/files). */
    public List<String> getFallbackPaths() {
        List<String> paths = new ArrayList<>();
        for (File directory : getContext().getExternalFilesDirs(null)) {
            String path = directory == null ? null : directory.getPath();
            int android = path == null ? -1 : path.indexOf("/Android/data/");
            if (android > 0) {
                paths.add(path.substring(0, android));
            }
        }
        return paths;
    }
}
