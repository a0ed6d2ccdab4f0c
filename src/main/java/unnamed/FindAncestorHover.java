/*
 * Ancestor-walk visitor used by HoverIconModifier.refreshIconFromAncestors, which reads the shared
 * holder after the walk to decide whether to re-apply an ancestor's icon or reset it.
 */
package unnamed;

// Keeps the nearest hovering ancestor, replaced by any farther hovering one that overrides its children.
public final class FindAncestorHover extends ArityFunction implements Callback1 {
    public final SerializableHolder $holder;

    public final Boolean visitAncestorHover(HoverIconModifier hoverIconModifier) {
        // An empty holder takes the first hovering node; once filled, it is only overwritten by
        // hovering nodes that override their children.
        if (this.$holder.value == null && HoverIconModifier.isHoveringNode(hoverIconModifier)) {
            this.$holder.value = hoverIconModifier;
        } else if (this.$holder.value != null && hoverIconModifier.isOverrideChildren() && HoverIconModifier.isHoveringNode(hoverIconModifier)) {
            this.$holder.value = hoverIconModifier;
        }
        // TRUE is returned for every node, so what it hands back to the walk never depends on the
        // node found.
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object obj) {
        return visitAncestorHover((HoverIconModifier) obj);
    }

    public FindAncestorHover(SerializableHolder serializableHolder) {
        super(1);
        this.$holder = serializableHolder;
    }
}
