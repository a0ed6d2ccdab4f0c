package unnamed;

import java.io.Closeable;

/**
 * An open search whose entries are walked once and which is closed when done (SearchResults opens
 * one per path).
 */
public interface SearchHandle extends Iterable<SearchEntry>, Closeable {
}
