package unnamed;

/**
 * A part of the program that holds what a feature's dependency-injection component hands out
 * (CustomerCareModule holds the customer-care handler, its settings and the event bus).
 */
public interface Component {
}
