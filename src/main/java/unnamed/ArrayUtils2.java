/*
 * Wraps an object array as a fixed-size List view backed by that array, using Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils2 {
    public static List asList(Object[] objectArray) {
        return Arrays.asList(objectArray);
    }
}
