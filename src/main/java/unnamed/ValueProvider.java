/*
 * Interface combining BaseMarker and Function0 with a get() method that returns an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends BaseMarker, Function0 {
    Object get();
}
