package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class FeatureSets {

    /**
     * Delegates to SetsKt.emptySet on every call.
     */
    public final Set getDefaultSet() {
        return SetsKt.emptySet();
    }
}
