package unnamed;

/**
 * The event that the special offers' log entries are recorded under.
 */
public final class SpecialOfferEvent {
    private SpecialOfferEvent() {
    }
}
