package unnamed;

import java.util.Set;

public final class EmptySetHolder {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();

    /**
     * Delegates on every call; this holder stores no set of its own.
     */
    public final Set getEmptySet() {
        return SetFactory3.emptySet();
    }
}
