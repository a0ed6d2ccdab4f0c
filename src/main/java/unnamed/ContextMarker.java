package unnamed;

/**
 * Marker type with no members beyond CoroutineElement.
 */
interface ContextMarker extends CoroutineElement {
}
