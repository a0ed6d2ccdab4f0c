/*
 * Pointer-input node that consumes a touch or stylus drag once it moves past the touch slop, so
 * handlers that check consumption ignore it. Focus events set the enabled flag, and that flag
 * helps choose which pass the press is watched in. The provider lambda is asked only after the
 * slop is crossed, so it can still decline the drag. Pointer events and stop calls are forwarded
 * to the delegated gesture collector.
 */
package unnamed

internal abstract class StateHolder3(var provider: () -> Boolean) :
    NodeDelegator(),
    FocusEventListener,
    PointerInputNode {

    private var enabled = false

    private val collector =
        delegate(
            pointerInputScope {
                forEachGesture {
                    trackPointers()
                }
            },
        )

    override fun onFocusEvent(focusState: FocusStateInfo) {
        enabled = focusState.isFocused
    }

    override fun onStateChanged(
        event: PointerEventData,
        pass: PointerPass,
        bounds: Long,
    ) {
        collector.onStateChanged(event, pass, bounds)
    }

    override fun onStop() {
        collector.onStop()
    }

    private suspend fun PointerEventAwaitScope.trackPointers() {
        val down = awaitFirstPress(true, PointerPass.Initial)
        // Mouse and other pointer kinds are left alone.
        if (down.type != PointerKind.Touch && down.type != PointerKind.Stylus) return

        val isOutsideBounds = !(
            down.position.x >= 0f &&
                down.position.x < size.width &&
                down.position.y >= 0f &&
                down.position.y < size.height
            )

        // An unfocused press outside the node's bounds is tracked in the main pass. Every other
        // press is tracked in the initial pass.
        val pass = if (!enabled && isOutsideBounds) {
            PointerPass.Main
        } else {
            PointerPass.Initial
        }

        // Wait until the pointer moves past the touch slop; give up when it is lifted or held past the long-press timeout.
        var textField: PointerChange?
        while (true) {
            textField = awaitPointerEvent(pass).changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            }
            if (textField == null ||
                textField.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis
            ) {
                textField = null
                break
            }
            if ((textField.position - down.position).distance > viewConfiguration.touchSlop) {
                break
            }
        }

        if (textField == null || !provider()) {
            return
        }

        // Consuming the first moved change marks the drag as taken for handlers that check
        // isConsumed.
        textField.consume()

        // Consume the rest of this pointer's changes until it is released.
        while (true) {
            awaitPointerEvent(PointerPass.Initial).changes.firstOrNull {
                !it.isConsumed && it.id == down.id && it.pressed
            }?.consume() ?: break
        }
    }
}
