package unnamed;

/**
 * The log category of what went wrong in the app's background work, such as an update of the
 * detection modules that could not start.
 */
public final class IssueReport {
}
