/*
 * Interface that queries items by a selection string and registers tga callbacks.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List queryItems(String selection);

    void subscribe(tga callback);
}
