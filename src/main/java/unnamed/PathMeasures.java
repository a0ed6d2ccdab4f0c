/*
 * Creates a new Android PathMeasure behind the PathMeasureInterface wrapper.
 */
package unnamed;

import android.graphics.PathMeasure;

public abstract class PathMeasures {
    public static final PathMeasureInterface create() {
        return new PathMeasureWrapper(new PathMeasure());
    }
}
