/*
 * Reports whether any given string starts with one of the prefixes returned by
 * prefixSource.getOtherDrives(); matches checks a single string the same way.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class PrefixMatcher {
  public ExternalStorageProvider prefixSource;

  public PrefixMatcher(ExternalStorageProvider prefixSource) {
    this.prefixSource = prefixSource;
  }

  public boolean anyStartsWith(List<String> list) {
    List<String> downloadDirs = prefixSource.getOtherDrives();
    boolean match = false;
    // An empty prefix list gives false without reading the input list.
    if (!downloadDirs.isEmpty()) {
      for (String item : list) {
        for (String dir : downloadDirs) {
          if (item.startsWith(dir)) {
            match = true;
            // This break leaves only the inner loop; the outer loop keeps going, but match stays
            // true once set.
            break;
          }
        }
      }
    }
    return match;
  }

  public boolean matches(String s) {
    return anyStartsWith(Collections.singletonList(s));
  }
}
