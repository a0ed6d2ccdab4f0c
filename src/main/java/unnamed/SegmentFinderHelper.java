/*
 * Casts an object to android.text.SegmentFinder. An object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.text.SegmentFinder;

public abstract class SegmentFinderHelper {
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
