package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The search of one path: the files in the directory at that path (none where there is no such
 * directory), or the path itself where it is a file.
 */
public final class PathSearchHandle implements SearchHandle {
    public final File path;

    public PathSearchHandle(String path) {
        this.path = new File(path);
    }

    @Override
    public Iterator<SearchEntry> iterator() {
        List<SearchEntry> entries = new ArrayList<>();
        File[] files = path.isFile() ? new File[]{path} : path.listFiles();
        if (files != null) {
            for (File file : files) {
                entries.add(new SearchEntry(file));
            }
        }
        return entries.iterator();
    }

    /** Nothing is held open between the listing and its walk. */
    @Override
    public void close() {
    }
}
