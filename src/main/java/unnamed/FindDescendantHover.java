/*
 * Descendant-walk visitor used by findHoveringChild: each hovering node it visits overwrites the
 * shared holder, so the holder ends with the last hovering node the walk reached.
 */
package unnamed;

public final class FindDescendantHover extends ArityFunction implements Callback1 {
    public final SerializableHolder $holder;

    public final TraversalResult visitDescendantHover(HoverIconModifier hoverIconModifier) {
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        if (HoverIconModifier.isHoveringNode(hoverIconModifier)) {
            this.$holder.value = hoverIconModifier;
            // A hovering node that overrides its children is kept and its subtree skipped, so
            // nothing beneath it can replace it in the holder.
            if (hoverIconModifier.isOverrideChildren()) {
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
        return traversalResult;
    }

    @Override
    public Object invoke(Object obj) {
        return visitDescendantHover((HoverIconModifier) obj);
    }

    public FindDescendantHover(SerializableHolder serializableHolder) {
        super(1);
        this.$holder = serializableHolder;
    }
}
