/*
 * A callback that takes a NavDestinationRef and a List and returns a result of any type.
 */
package unnamed;

import java.util.List;

public interface Invocable2 {
    Object invoke(NavDestinationRef navDestinationRef, List list);
}
