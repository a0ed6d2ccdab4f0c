package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for the app's files, which other apps may read when the intent that carries one
 * grants it: they are served by the app's GenericFileProvider (authority: the package name and
 * ".fileprovider"; the paths it serves are in res/xml/file_paths.xml).
 */
public final class FileUriProvider {

    private FileUriProvider() {
    }

    private static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * Throws IllegalArgumentException for a file outside the paths that the provider serves.
     */
    public static Uri getUriForPath(Context context, String path) {
        return FileProvider.getUriForFile(context, getAuthority(context), new File(path));
    }
}
