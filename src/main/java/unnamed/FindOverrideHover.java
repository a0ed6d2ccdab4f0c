/*
 * Ancestor-walk visitor used by findHoveringParent: only hovering nodes that override their
 * children overwrite the shared holder, so the last such node reached is kept, and TRUE is
 * returned for every node.
 */
package unnamed;

public final class FindOverrideHover extends ArityFunction implements Callback1 {
    public final SerializableHolder $holder;

    public final Boolean visitOverrideHover(HoverIconModifier hoverIconModifier) {
        if (hoverIconModifier.isOverrideChildren() && HoverIconModifier.isHoveringNode(hoverIconModifier)) {
            this.$holder.value = hoverIconModifier;
        }
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object obj) {
        return visitOverrideHover((HoverIconModifier) obj);
    }

    public FindOverrideHover(SerializableHolder serializableHolder) {
        super(1);
        this.$holder = serializableHolder;
    }
}
