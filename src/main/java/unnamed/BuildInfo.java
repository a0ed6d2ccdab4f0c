package unnamed;

import android.content.Context;

/**
 * Where this build of the app keeps its files.
 */
public class BuildInfo {
    public final Context context;

    public BuildInfo(Context context) {
        this.context = context;
    }

    /** The app's private data directory. */
    public String getDataDirectory() {
        return context.getFilesDir().getPath();
    }
}
