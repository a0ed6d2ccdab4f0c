package unnamed;

/**
 * The class that ClassProvider names; it has no members.
 */
public final class TargetType {
}
