package unnamed;

import java.util.Set;

public abstract class ChannelConfigurationTarget {
    /**
     * Returns the same set instance it is given, not a copy.
     */
    public static Set constructorImpl(Set set) {
        NullChecks.checkParameterNotNull(set, "value");
        return set;
    }

    public static Set of(LicenseObserver... licenseObserverArray) {
        NullChecks.checkParameterNotNull(licenseObserverArray, "values");
        // Converting to a set collapses duplicate observers.
        return constructorImpl(ArrayUtils.toSet(licenseObserverArray));
    }

    public static final boolean equalsImpl(Set set, Set other) {
        return NullChecks.areEqual(set, other);
    }

    public static int hashCodeImpl(Set set) {
        return set.hashCode();
    }

    public static String toString(Set set) {
        return "ChannelConfigurationTarget(value=" + set + ")";
    }
}
