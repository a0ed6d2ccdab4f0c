package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where this build of the app keeps its files.
 */
public class BuildInfo {
    public final Context context;

    public BuildInfo(Context context) {
        this.context = context;
    }

    /**
     * The app's directory of the name that the user can reach (on the external storage), where the
     * app exports files; the private data directory's when there is no external storage.
     */
    public File getDirectory(String name) {
        File directory = context.getExternalFilesDir(name);
        return directory != null ? directory : new File(context.getFilesDir(), name);
    }

    /** The build's number: the version code of the installed package. */
    public int number() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The primary shared storage's path; null when there is none. */
    public static String getPrimaryExternalPath() {
        File directory = Environment.getExternalStorageDirectory();
        return directory != null ? directory.getPath() : null;
    }

    /** The app's private data directory. */
    public String getDataDirectory() {
        return context.getFilesDir().getPath();
    }

    /** The path of the private data directory's subdirectory of the name, ending with a separator. */
    public String getSubdirPath(String name) {
        return new File(context.getFilesDir(), name).getPath() + File.separator;
    }
}
