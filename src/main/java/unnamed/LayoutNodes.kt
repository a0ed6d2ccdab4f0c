/*
 * For each child of the layout node behind a measure scope, picks either its lookahead measure or
 * its regular measure, depending on whether the node is in a lookahead pass.
 */
package unnamed

import unnamed.LayoutNode.LayoutState

fun collectChildMeasures(measureScope: MeasureScope): List<Any?> {
    // Throws ClassCastException if the scope does not carry a layout node.
    val layoutNode = (measureScope as MeasureScopeWithLayoutNode).layoutNode
    val measureAhead = isLookingAhead(layoutNode)

    return layoutNode.children.map { child ->
        when (measureAhead) {
            true -> child.lookaheadMeasure
            false -> child.measure
        }
    }
}

fun isLookingAhead(layoutNode: LayoutNode): Boolean = when (layoutNode.layoutState) {
    LayoutState.LookaheadMeasuring, LayoutState.LookaheadLayingOut -> true
    LayoutState.Measuring, LayoutState.LayingOut -> false
    // An idle node follows its parent's mode.
    LayoutState.Idle -> isLookingAhead(
        layoutNode = requireNotNull(layoutNode.parent) { "no parent for idle node" }
    )
}
