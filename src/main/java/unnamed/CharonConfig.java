/*
 * Value object carrying one directory path for legacy reports and supplying it as a ConfigSource;
 * equality, hashing and the string form all depend on that path alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharonConfig implements ConfigSource {
    public final String legacyReportsDirectoryPath;

    public CharonConfig(String legacyReportsDirectoryPath) {
        // A null path is rejected here, so hashCode can call hashCode on the field without a null
        // check.
        Intrinsics.checkNotNullParameter(legacyReportsDirectoryPath, "legacyReportsDirectoryPath");
        this.legacyReportsDirectoryPath = legacyReportsDirectoryPath;
    }

    public final String getLegacyReportsDirectoryPath() {
        return legacyReportsDirectoryPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CharonConfig)) {
            return false;
        }
        CharonConfig other = (CharonConfig) o;
        // Intrinsics.areEqual compares with equals and tolerates null on either side.
        if (!Intrinsics.areEqual(legacyReportsDirectoryPath, other.legacyReportsDirectoryPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return legacyReportsDirectoryPath.hashCode();
    }

    @Override
    public String toString() {
        return "CharonConfig(legacyReportsDirectoryPath=" + legacyReportsDirectoryPath + ")";
    }
}
