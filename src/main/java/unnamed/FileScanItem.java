package unnamed;

import java.io.File;

/**
 * A file on storage to scan.
 */
public class FileScanItem extends ScanItem {
    public FileScanItem(String path) {
        super(ScanTarget.file(path), null);
    }

    public FileScanItem(File file) {
        this(file.getPath());
    }

    @Override
    public String toString() {
        return getPath();
    }
}
