/*
 * Streams search entries lazily across several paths. Each iterator pulls the path list from the
 * provider, opens one PathSearchHandle per path in turn, and chains their entries into one
 * sequence. Only one handle is open at a time. It is stored on the outer object so that close can
 * release whichever handle an iterator left open.
 */
package unnamed;

import javax.inject.Provider;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class SearchResults extends Object implements SearchHandle {
    public class SearchIterator extends Object implements Iterator<SearchEntry> {
        public Iterator<SearchEntry> handleIterator;
        public Iterator<String> pathIterator;

        public SearchEntry nextResult;

        public SearchIterator(Iterable<String> searchPaths) {
            super();
            pathIterator = searchPaths.iterator();
            // Prefetching the first entry in the constructor turns hasNext into a plain null
            // check.
            advance();
        }

        public final void advance() {
            nextResult = null;
            // Loops past paths whose handles yield no entries, so empty paths are skipped;
            // nextResult stays null once every path is used up.
            while (nextResult == null && (handleIterator != null || pathIterator.hasNext())) {
                if (handleIterator == null) {
                    openNextHandle();
                    if (handleIterator != null && handleIterator.hasNext()) {
                        nextResult = handleIterator.next();
                    } else {
                        handleIterator = null;
                    }
                } else {
                    if (handleIterator.hasNext()) {
                        nextResult = handleIterator.next();
                    } else {
                        handleIterator = null;
                    }

                }
            }
        }

        @Override
        public boolean hasNext() {
            return nextResult != null;
        }

        @Override
        public SearchEntry next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            SearchEntry currentResult = nextResult;

            advance();

            return currentResult;
        }

        /**
         * Closes the previous handle before opening the next one, and logs a close failure instead
         * of propagating it. Past the last path, the stored handle is set to null.
         */
        public final void openNextHandle() {
            if (getHandle(SearchResults.this) != null) {
                try {
                    getHandle(SearchResults.this).close();
                } catch (IOException e) {
                    // Log the exception
                    Logger3.get().forClass(SearchResults.class).withThrowable(e).error("Error closing search handle");
                }
            }

            if (pathIterator.hasNext()) {
                String nextPath = pathIterator.next();
                setHandle(SearchResults.this, new PathSearchHandle(nextPath));
                handleIterator = getHandle(SearchResults.this).iterator();
            } else {
                setHandle(SearchResults.this, null);
                handleIterator = null;
            }
        }

    }

    public SearchHandle handle;
    public Provider pathsSource;

    public SearchResults(Provider searchPaths) {
        super();
        pathsSource = searchPaths;
    }

    public static SearchHandle getHandle(SearchResults results) {
        return results.handle;
    }

    public static void setHandle(SearchResults results, SearchHandle handle) {
        results.handle = handle;
    }

    @Override
    public void close() throws IOException {
        if (handle != null) {
            handle.close();
        }
    }

    @Override
    public Iterator<SearchEntry> iterator() {
        // The provider is queried once per iterator, and its result must be an Iterable of path
        // strings. All iterators of one object share the single handle field.
        return new SearchIterator((Iterable<String>) pathsSource.get());
    }
}
