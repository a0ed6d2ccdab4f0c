package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The packages that on-access scans found clean.
 */
public class InstalledStore {
    public final Set<String> packages = Collections.synchronizedSet(new LinkedHashSet<>());

    public void add(String packageName) {
        packages.add(packageName);
    }

    public boolean contains(String packageName) {
        return packages.contains(packageName);
    }
}
