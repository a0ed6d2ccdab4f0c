package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells archives apart by their extension.
 */
public final class ArchiveFiles {
    public static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList("zip", "jar", "rar", "7z", "tar", "gz"));

    private ArchiveFiles() {
    }

    public static boolean isArchive(Threat threat) {
        String path = threat.getPath().toLowerCase(Locale.ROOT);
        int dot = path.lastIndexOf('.');
        return dot >= 0 && EXTENSIONS.contains(path.substring(dot + 1));
    }
}
