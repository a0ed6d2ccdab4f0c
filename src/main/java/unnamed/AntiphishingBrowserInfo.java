/*
 * Holds one browser's package name, display name, version code and string, support flags and usage
 * category, plus a running count of scanned pages. All fields are set once in the constructor
 * except numberOfScannedPages, which setNumberOfScannedPages can change later.
 * AntiphishingNotifier reads getHasAntiphishingBuiltIn from the instances that
 * BrowserInfoProvider.getCurrentBrowsers returns. equals and hashCode cover all nine fields,
 * including the mutable counter, so changing the count changes both results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AntiphishingBrowserInfo {
    public final UsageCategory appCategory;
    public final boolean hasAntiphishingBuiltIn;
    public final boolean hasFullSupport;
    public final boolean isSupported;
    public final String name;
    /**
     * The only non-final field, so it is the only state that can change after construction.
     */
    public int numberOfScannedPages;
    public final String packageName;
    public final String version;
    public final int versionCode;

    /**
     * The four reference parameters are checked for null before any field is assigned, so a null
     * throws and no half-built object exists; the int and boolean arguments are stored without
     * range checks, so a negative page count is accepted.
     */
    public AntiphishingBrowserInfo(String packageName, String name, int versionCode, String version, boolean isSupported, UsageCategory appCategory, boolean hasFullSupport, boolean hasAntiphishingBuiltIn, int numberOfScannedPages) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(appCategory, "appCategory");
        this.packageName = packageName;
        this.name = name;
        this.versionCode = versionCode;
        this.version = version;
        this.isSupported = isSupported;
        this.appCategory = appCategory;
        this.hasFullSupport = hasFullSupport;
        this.hasAntiphishingBuiltIn = hasAntiphishingBuiltIn;
        this.numberOfScannedPages = numberOfScannedPages;
    }

    public final UsageCategory getAppCategory() {
        return this.appCategory;
    }

    public final boolean getHasAntiphishingBuiltIn() {
        return this.hasAntiphishingBuiltIn;
    }

    public final boolean getHasFullSupport() {
        return this.hasFullSupport;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNumberOfScannedPages() {
        return this.numberOfScannedPages;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public int hashCode() {
        // Starts from packageName's hash, then for each further field in constructor order
        // multiplies the running total by 31 and adds that field's hash, wrapping on int overflow;
        // with two fields hashing to 2 and 5, the result would be 2*31+5 = 67.
        return (((((((((((((((this.packageName.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.versionCode)) * 31) + this.version.hashCode()) * 31) + Boolean.hashCode(this.isSupported)) * 31) + this.appCategory.hashCode()) * 31) + Boolean.hashCode(this.hasFullSupport)) * 31) + Boolean.hashCode(this.hasAntiphishingBuiltIn)) * 31) + Integer.hashCode(this.numberOfScannedPages);
    }

    public final boolean isSupported() {
        return this.isSupported;
    }

    public final void setNumberOfScannedPages(int numberOfScannedPages) {
        this.numberOfScannedPages = numberOfScannedPages;
    }

    public String toString() {
        // Lists every field in constructor order as name=value pairs inside
        // "AntiphishingBrowserInfo(...)".
        return "AntiphishingBrowserInfo(packageName=" + this.packageName + ", name=" + this.name + ", versionCode=" + this.versionCode + ", version=" + this.version + ", isSupported=" + this.isSupported + ", appCategory=" + this.appCategory + ", hasFullSupport=" + this.hasFullSupport + ", hasAntiphishingBuiltIn=" + this.hasAntiphishingBuiltIn + ", numberOfScannedPages=" + this.numberOfScannedPages + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AntiphishingBrowserInfo)) {
            return false;
        }
        AntiphishingBrowserInfo antiphishingBrowserInfo = (AntiphishingBrowserInfo) obj;
        // Strings are compared by value through Intrinsics.areEqual and appCategory by identity,
        // so two infos with the same version string but different versionCode are still unequal.
        if (!Intrinsics.areEqual(this.packageName, antiphishingBrowserInfo.packageName) || !Intrinsics.areEqual(this.name, antiphishingBrowserInfo.name) || this.versionCode != antiphishingBrowserInfo.versionCode || !Intrinsics.areEqual(this.version, antiphishingBrowserInfo.version) || this.isSupported != antiphishingBrowserInfo.isSupported || this.appCategory != antiphishingBrowserInfo.appCategory || this.hasFullSupport != antiphishingBrowserInfo.hasFullSupport || this.hasAntiphishingBuiltIn != antiphishingBrowserInfo.hasAntiphishingBuiltIn || this.numberOfScannedPages != antiphishingBrowserInfo.numberOfScannedPages) {
            return false;
        }
        return true;
    }
}
