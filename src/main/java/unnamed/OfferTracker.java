/*
 * Joins ValueProvider and BaseMarker under one type and adds no members of its own.
 */
package unnamed;

public interface OfferTracker extends ValueProvider, BaseMarker {
}
