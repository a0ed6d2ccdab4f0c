/*
 * Orders objects by a key that the stored Callback1 extracts from each.
 */
package unnamed;

import java.util.Comparator;

public final class ExtractedKeyComparator<T, R extends Comparable<? super R>> implements Comparator<T> {
    public final Callback1<T, R> keyExtractor;

    public ExtractedKeyComparator(Callback1<T, ? extends R> function1) {
        // Unchecked cast: keys of a subtype of R are treated as R.
        this.keyExtractor = (Callback1) function1;
    }

    public final int compare(T first, T second) {
        Callback1 extractor = this.keyExtractor;
        // Keys go to ComparableUtils.d with the second object's key first.
        return ComparableUtils.d((Comparable)extractor.j(second), (Comparable)extractor.j(first));
    }
}
