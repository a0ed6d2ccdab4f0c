/*
 * Enum with three launch scopes: in app, activity, activity with intent.
 */
package unnamed;

public enum LaunchScope {
    IN_APP,
    ACTIVITY,
    ACTIVITY_WITH_INTENT
}
