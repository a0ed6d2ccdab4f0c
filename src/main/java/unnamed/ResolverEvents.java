package unnamed;

/**
 * The stream of the threats that the threat resolver resolved: each event the list of those
 * resolved at once, each with its resolution (Subject.of).
 */
public final class ResolverEvents {
    private ResolverEvents() {
    }
}
