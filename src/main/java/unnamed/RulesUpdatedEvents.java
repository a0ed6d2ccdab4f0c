package unnamed;

/**
 * The stream of the detection rules' updates (RulesUpdatedEvent), as the modules' updater tells
 * them (Subject.of).
 */
public final class RulesUpdatedEvents {
    private RulesUpdatedEvents() {
    }
}
