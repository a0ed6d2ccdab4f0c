package unnamed;

import dagger.Lazy;

/**
 * The app's package name with its build info and the two feature configs, as PackageNameFactory
 * makes it under the PackageName qualifier; no file calls a member of it.
 */
public class PackageInfoProvider {
    public final String packageName;
    public final BuildInfo buildInfo;
    public final Lazy firstFeatures;
    public final Lazy secondFeatures;

    public PackageInfoProvider(String packageName, BuildInfo buildInfo, Lazy firstFeatures, Lazy secondFeatures) {
        this.packageName = packageName;
        this.buildInfo = buildInfo;
        this.firstFeatures = firstFeatures;
        this.secondFeatures = secondFeatures;
    }
}
