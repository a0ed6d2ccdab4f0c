/*
 * Helpers over FileStore: createDirectories creates a directory and its missing ancestors parents
 * first, and exists tests a path by asking for its metadata.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public abstract class FileSystemKt {
    public static final void createDirectories(FileStore fileStore, FilePath dir, boolean mustCreate) {
        try {
            Intrinsics.checkNotNullParameter(fileStore, "<this>");
            Intrinsics.checkNotNullParameter(dir, "dir");
            // Walks up until an existing path or the root, pushing each missing path to the front;
            // e.g. for a/b/c with only a existing, the deque holds a/b then a/b/c.
            ArrayBackedDeque ancestors = new ArrayBackedDeque();
            FilePath child = dir;
            while (child != null) {
                if (fileStore.exists(child)) {
                    break;
                }
                ancestors.addFirst(child);
                child = child.parent();
            }
            // The deque is empty exactly when dir already exists, which mustCreate treats as an
            // error.
            if (mustCreate && ancestors.isEmpty()) {
                throw new IOException(dir + " already exists.");
            }
            Iterator it = ancestors.iterator();
            while (it.hasNext()) {
                fileStore.createDirectory((FilePath) it.next());
            }
        } catch (Throwable th) {
            // Rethrows the caught throwable unchanged, including a checked IOException, without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    public static final boolean exists(FileStore fileStore, FilePath path) {
        Intrinsics.checkNotNullParameter(fileStore, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        // A null metadata result counts as absent.
        return fileStore.metadataOrNull(path) != null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
