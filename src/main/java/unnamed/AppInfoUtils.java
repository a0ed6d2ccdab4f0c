package unnamed;

/**
 * Reads information about installed apps (AppDependencies).
 */
public class AppInfoUtils {
}
