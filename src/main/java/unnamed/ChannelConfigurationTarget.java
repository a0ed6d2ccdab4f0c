/*
 * Treats a Set of LicenseObserver values as a wrapped value. The of method gathers its varargs
 * into a set, collapsing duplicates, and the equality, hash and string helpers all delegate to
 * that set.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelConfigurationTarget {
    /**
     * Only null-checks; the same set instance is returned, neither copied nor validated.
     */
    public static Set constructorImpl(Set set) {
        Intrinsics.checkNotNullParameter(set, "value");
        return set;
    }

    public static Set of(LicenseObserver... licenseObserverArray) {
        Intrinsics.checkNotNullParameter(licenseObserverArray, "values");
        return constructorImpl(ArraysKt.toSet(licenseObserverArray));
    }

    public static final boolean equalsImpl(Set set, Set other) {
        return Intrinsics.areEqual(set, other);
    }

    public static int hashCodeImpl(Set set) {
        return set.hashCode();
    }

    public static String toString(Set set) {
        return "ChannelConfigurationTarget(value=" + set + ")";
    }
}
