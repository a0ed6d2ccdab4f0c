package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The Dagger module that ObjectSetProvider provides from: it declares the set of objects, which
 * holds none until a module adds to it.
 */
public final class ObjectSetModule {
    private ObjectSetModule() {
    }

    public static Set<Object> provideObjects() {
        return Collections.emptySet();
    }
}
