/*
 * Visitor for a descendant walk that clears the shared flag and cancels the walk at the first
 * hovering node it meets; non-hovering nodes let the walk continue, so the flag stays true only
 * when no hovering descendant was reached.
 */
package unnamed;

public final class ClearTraversalFlag extends ArityFunction implements Callback1 {
    public final SerializableFlag $flag;

    public final TraversalResult visitClearFlag(HoverIconModifier hoverIconModifier) {
        if (HoverIconModifier.isHoveringNode(hoverIconModifier)) {
            this.$flag.enabled = false;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }

    @Override
    public Object invoke(Object obj) {
        return visitClearFlag((HoverIconModifier) obj);
    }

    public ClearTraversalFlag(SerializableFlag serializableFlag) {
        super(1);
        this.$flag = serializableFlag;
    }
}
