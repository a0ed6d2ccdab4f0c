package unnamed;

/**
 * What the version check knows of a newer version of the app (VERSION_CHECK_GET_NEW_VERSION_INFO).
 */
public class NewVersionInfo {
}
