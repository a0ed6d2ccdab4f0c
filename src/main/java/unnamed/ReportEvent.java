package unnamed;

/**
 * The events of the product that are reported (EventReporter).
 */
public enum ReportEvent {
    LOST_SEAT_ID_REPAIR
}
