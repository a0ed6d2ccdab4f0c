/*
 * Immutable value pairing a non-null package name with a category id and a last-updated time; it
 * is compared, hashed and printed by all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategorizedAppEntity {
    public final String packageName;
    public final int categoryId;
    public final long lastUpdated;

    public CategorizedAppEntity(String packageName, int categoryId, long lastUpdated) {
        // A null package name throws here, so hashCode can call packageName.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.categoryId = categoryId;
        this.lastUpdated = lastUpdated;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorizedAppEntity)) {
            return false;
        }
        CategorizedAppEntity categorizedAppEntity = (CategorizedAppEntity) other;
        // Each field must match, so two entries for the same package that differ only in
        // lastUpdated are not equal.
        if (!Intrinsics.areEqual(this.packageName, categorizedAppEntity.packageName)) {
            return false;
        }
        if (this.categoryId != categorizedAppEntity.categoryId) {
            return false;
        }
        return this.lastUpdated == categorizedAppEntity.lastUpdated;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier: packageName "a", categoryId 2 and
        // lastUpdated 5 give ((97*31)+2)*31+5 = 93284.
        return (((this.packageName.hashCode() * 31) + Integer.hashCode(this.categoryId)) * 31) + Long.hashCode(this.lastUpdated);
    }

    @Override
    public String toString() {
        return "CategorizedAppEntity(packageName=" + this.packageName + ", categoryId=" + this.categoryId + ", lastUpdated=" + this.lastUpdated + ")";
    }
}
