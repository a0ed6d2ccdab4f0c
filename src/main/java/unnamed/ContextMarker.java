package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Marker type with no members beyond CoroutineContext.Element.
 */
interface ContextMarker extends CoroutineContext.Element {
}
