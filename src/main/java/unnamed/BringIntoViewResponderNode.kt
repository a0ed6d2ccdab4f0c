/*
 * Handles a child's request to be brought into view by starting two jobs in one coroutine scope.
 * One job passes the child's rect, resolved into this node's coordinates, to responder.execute.
 * The other forwards the request to the nearest ancestor responder, giving it this node's
 * coordinates and a bounds lambda that resolves the rect and feeds it to responder.bringIntoView.
 * Resolving the rect returns null until onLayoutChanged has run at least once.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BringIntoViewResponderNode(
    responder: ActionProcessor,
) : Modifier.Node(), BringIntoViewResponder, LayoutChangeListener, ValueProvider2 {
    override val shouldAutoInvalidate: Boolean = false
    /**
     * Stays false until the first layout-change callback; until then resolveTargetRect returns
     * null for every request.
     */
    private var hasRequested = false
    var responder: ActionProcessor = responder
        private set

    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) {
        coroutineScope {
            val direct: () -> Rect? = {
                resolveTargetRect(childCoordinates = childCoordinates, boundsProvider = boundsProvider)?.let { rect ->
                    responder.bringIntoView(rect = rect)
                }
            }

            launch {
                responder.execute {
                    resolveTargetRect(childCoordinates = childCoordinates, boundsProvider = boundsProvider)
                }
            }

            // Only an attached node can look up an ancestor responder and supply its own
            // coordinates; a detached node ends this job without doing anything.
            launch {
                if (isAttached) {
                    val element = findBringIntoViewResponder()

                    element?.bringChildIntoView(
                        childCoordinates = requireLayoutCoordinates(),
                        boundsProvider = direct
                    )
                }
            }
        }
    }

    // The child's rect in this node's coordinates, or null while either side is not attached or placed.
    private fun resolveTargetRect(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
    ): Rect? {
        if (!isAttached) return null
        if (!hasRequested) return null

        val nodeCoordinates = requireLayoutCoordinates()

        val attachedChild = childCoordinates.takeIf { it.isAttached } ?: return null
        val rect = boundsProvider() ?: return null

        return nodeCoordinates.resolveCoordinatesOf(
            source = attachedChild,
            local = rect
        )
    }

    override fun onLayoutChanged(coordinates: LayoutCoordinates) {
        hasRequested = true
    }

    override fun getValue(): Any = NodeKey

    companion object NodeKey
}
