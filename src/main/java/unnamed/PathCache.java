package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The paths that on-access scans have scanned.
 */
public class PathCache {
    public final Set<String> paths = Collections.synchronizedSet(new LinkedHashSet<>());

    public void remember(ScanItem item) {
        paths.add(item.getPath());
    }
}
