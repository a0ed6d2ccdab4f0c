/*
 * Value object that pairs an installed app with a flag marking it outdated. Equality, hashing and
 * text form all use both fields.
 */
package unnamed;

import com.quanorix.core.appmonitoring.android.entity.InstalledApp;

import kotlin.jvm.internal.Intrinsics;

public final class StoredCategorizedApplication {
    public final InstalledApp application;
    public final boolean outdated;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredCategorizedApplication)) {
            return false;
        }
        StoredCategorizedApplication storedCategorizedApplication = (StoredCategorizedApplication) obj;
        // Two instances are equal only when the apps are equal and the flags match.
        return Intrinsics.areEqual(this.application, storedCategorizedApplication.application) && this.outdated == storedCategorizedApplication.outdated;
    }

    public int hashCode() {
        // Example: app hash 10 with outdated true gives 10*31 + Boolean.hashCode(true) = 310 +
        // 1231 = 1541. The application cannot be null here, because the constructor rejects null.
        return (this.application.hashCode() * 31) + Boolean.hashCode(this.outdated);
    }

    public String toString() {
        InstalledApp installedApp = this.application;
        boolean z = this.outdated;
        return "StoredCategorizedApplication(application=" + installedApp + ", outdated=" + z + ")";
    }

    public StoredCategorizedApplication(InstalledApp installedApp, boolean z) {
        Intrinsics.checkNotNullParameter(installedApp, "application");
        this.application = installedApp;
        this.outdated = z;
    }
}
