package unnamed;

/**
 * What an app service needs beside its context.
 */
public interface ServiceDependency {
}
