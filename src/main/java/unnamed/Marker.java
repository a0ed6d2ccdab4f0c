package unnamed;

/**
 * Member-less type that BaseMarker narrows and UnusedMarker implements.
 */
public interface Marker {
}
