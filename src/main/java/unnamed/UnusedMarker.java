/*
 * Empty final class implementing Marker, adding no members of its own.
 */
package unnamed;

public final class UnusedMarker implements Marker {
}
