/*
 * Geometry helpers for bring-into-view. findMeasureNode returns null for a detached modifier node.
 * Otherwise it returns the nearest ancestor registered under the responder traverse key, or a
 * default responder when there is none. resolveRelativeOffset shifts bounds by the top-left of
 * target's local bounds as seen from source.
 */
package unnamed;

public abstract class NodeUtilsKt {
	public static final Bounds resolveCoordinatesOf(Spatial $this$resolveRelativeOffset, Spatial target, Bounds relativeOffset) {
		return resolveRelativeOffset($this$resolveRelativeOffset, target, relativeOffset);
	}

	public static final BringIntoViewParent findMeasureNode(ModifierNodeProvider $this$findMeasureNode) {
		if (!$this$findMeasureNode.getModifierNode().isAttached()) {
			return null;
		} else {
			BringIntoViewParent parent = (BringIntoViewParent) TraversableNodes.findNearestAncestor($this$findMeasureNode, BringIntoViewResponderNode.TRAVERSE_KEY);
			if (parent == null) {
				parent = BringIntoViewDefaults.defaultResponder($this$findMeasureNode);
			}

			return parent;
		}
	}

	public static final Bounds resolveRelativeOffset(Spatial source, Spatial target, Bounds bounds) {
		return bounds.translate(source.localBoundsOf(target, false).getTopLeft());
	}
}
