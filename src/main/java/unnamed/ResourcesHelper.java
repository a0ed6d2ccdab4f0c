package unnamed;

import android.content.res.Resources;

/**
 * Reads the app's resources, as its configuration and dependency say.
 */
public class ResourcesHelper {
    public final ResourcesHelperConfig config;
    public final ResourcesHelperDependency dependency;
    public final Resources resources;

    public ResourcesHelper(ResourcesHelperConfig config, ResourcesHelperDependency dependency, Resources resources) {
        this.config = config;
        this.dependency = dependency;
        this.resources = resources;
    }
}
