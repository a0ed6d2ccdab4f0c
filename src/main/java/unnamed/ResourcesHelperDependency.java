package unnamed;

/**
 * What a ResourcesHelper needs beside the resources.
 */
public interface ResourcesHelperDependency {
}
