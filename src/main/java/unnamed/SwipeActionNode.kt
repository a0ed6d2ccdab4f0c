/*
 * A modifier node that sends pointer input through detectTapGestures on top of BaseSwipeNode.
 * While the node is enabled, a press starts handleSwipe and a plain tap calls onSwipeStop.
 * updateParams compares the old arguments with the new ones to decide whether semantics, the
 * active swipe or the pointer handler must be reset, so callers pass every argument on each
 * update.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick

/**
 * Tap gesture node with an optional long-press action ([startAction], also exposed to
 * accessibility under [label]) and an optional double-tap action ([endAction]).
 */
internal class SwipeActionNode(
    onClick: () -> Unit,
    label: String,
    startAction: (() -> Unit)?,
    endAction: (() -> Unit)?,
    interactionSource: InteractionSource,
    indication: Indication?,
    enabled: Boolean,
    description: String?,
    role: Role?,
) : BaseSwipeNode(interactionSource, indication, enabled, description, role, onClick) {
    /**
     * These are vars so updateParams can replace them in place. The gesture and semantics lambdas
     * read the fields when they are invoked, which is why they use ?.invoke().
     */
    private var label: String = label
    private var startAction: (() -> Unit)? = startAction
    private var endAction: (() -> Unit)? = endAction

    fun updateParams(
        onClick: () -> Unit,
        label: String,
        startAction: (() -> Unit)?,
        endAction: (() -> Unit)?,
        interactionSource: InteractionSource,
        indication: Indication?,
        enabled: Boolean,
        description: String?,
        role: Role?,
    ) {
        // This is set when startAction or endAction switches between null and non-null.
        // detectTapGestures only watches for long press or double tap if that callback was
        // non-null when the handler started.
        var invalidatePointerInput = false
        if (this.label != label) {
            this.label = label
            invalidateSemantics() // Semantics change for accessibility
        }
        // Only a change in presence matters here. Swapping one non-null lambda for another needs
        // no reset, because the handlers read the field when invoked.
        if ((this.startAction == null) != (startAction == null)) {
            cancelActiveSwipe()
            invalidateSemantics() // Semantics change for accessibility
            invalidatePointerInput = true
        }
        this.startAction = startAction
        invalidatePointerInput = invalidatePointerInput || ((this.endAction == null) != (endAction == null))
        this.endAction = endAction
        // This is captured before updateBase is called, so the comparison uses the enabled value
        // from before this update.
        val stateChanged = (this.isEnabled != enabled)
        updateBase(interactionSource, indication, enabled, description, role, onClick)
        // If enabled state changed or actions toggled, reset the pointer input handler
        if (stateChanged || invalidatePointerInput) {
            refreshAppliedState()
        }
    }

    /**
     * A labelled long-click accessibility action is added only while startAction exists, and it
     * always reports the action as handled.
     */
    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        if (startAction != null) {
            receiver.onLongClick(label) {
                startAction?.invoke()
                true
            }
        }
    }

    override suspend fun PointerInputScope.onPointerInput() {
        detectTapGestures(
            onDoubleTap = if (isEnabled && endAction != null) { _: Offset -> endAction?.invoke() } else null,
            onLongPress = if (isEnabled && startAction != null) { _: Offset -> startAction?.invoke() } else null,
            onPress = { offset -> if (isEnabled) handleSwipe(this, offset) },
            onTap = { _: Offset -> if (isEnabled) onSwipeStop.invoke() },
        )
    }
}
