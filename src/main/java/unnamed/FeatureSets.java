package unnamed;

import java.util.Set;

public final class FeatureSets {

    /**
     * Delegates to SetUtils.defaultSet on every call.
     */
    public final Set getDefaultSet() {
        return SetUtils.defaultSet();
    }
}
