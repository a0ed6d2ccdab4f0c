/*
 * Declares configure, start, stop and isActive around filter, which maps a BrowserPackage list to
 * a non-null list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface StreamFilter {

    void configure(boolean allowed, StreamConfig config);

    void start();

    boolean isActive();

    @NonNull
    List<BrowserPackage> filter(List<BrowserPackage> current);

    void stop();

}
