package unnamed;

import java.io.File;

/**
 * A file that a search found.
 */
public final class SearchEntry {
    public final File file;

    public SearchEntry(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
