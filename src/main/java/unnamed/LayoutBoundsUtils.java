/*
 * Geometry helpers for Spatial nodes in a layout tree. findRoot climbs parent links to the top
 * node and, if that node is a t56, walks its B2 links to the last non-null one. boundsInRoot and
 * boundingBox measure a node against that root, while boundsInParent measures it against its
 * direct parent. boundingBox clamps the root-relative bounds to the root's size and then maps the
 * corners to window coordinates.
 */
package unnamed;

public abstract class LayoutBoundsUtils {
    public static final BoundsRect boundsInParent(Spatial $this$boundsInParent) {
        Spatial parent = $this$boundsInParent.getParent();
        BoundsRect bounds;
        if (parent != null) {
            // A null result from the parent falls through to the size-based rectangle below.
            bounds = Spatial.localBoundingBoxOfDefault(parent, $this$boundsInParent, false, 2, null);
            if (bounds != null) {
                return bounds;
            }
        }
        // Fallback for a node without a parent, or one its parent gives no box for. It reports the
        // node's own size at the origin, so a 100 by 40 node gives (0, 0, 100, 40).
        bounds = new BoundsRect(0.0F, 0.0F, PackedSize.width($this$boundsInParent.getSize()), PackedSize.height($this$boundsInParent.getSize()));
        return bounds;
    }

    public static final BoundsRect boundsInRoot(Spatial $this$boundsInRoot) {
        return Spatial.localBoundingBoxOfDefault(findRoot($this$boundsInRoot), $this$boundsInRoot, false, 2, null);
    }

    public static final BoundsRect boundingBox(Spatial $this$boundingBox) {
        Spatial root = findRoot($this$boundingBox);
        float rootWidth = PackedSize.width(root.getSize());
        float rootHeight = PackedSize.height(root.getSize());
        BoundsRect bounds = boundsInRoot($this$boundingBox);

        // clamp the root-relative bounds to the root's size
        float left = bounds.getLeft();
        // Each edge is held within 0 and the root's width or height. For example, in a 200-wide
        // root a left of -10 becomes 0 and a right of 250 becomes 200.
        if (left < 0.0F) {
            left = 0.0F;
        }
        if (left > rootWidth) {
            left = rootWidth;
        }
        float top = bounds.getTop();
        if (top < 0.0F) {
            top = 0.0F;
        }
        if (top > rootHeight) {
            top = rootHeight;
        }
        float right = bounds.getRight();
        if (right < 0.0F) {
            right = 0.0F;
        }
        if (right > rootWidth) {
            right = rootWidth;
        }
        float bottom = bounds.getBottom();
        if (bottom < 0.0F) {
            bottom = 0.0F;
        }
        if (bottom > rootHeight) {
            bottom = rootHeight;
        }
        // A clamped area with no width or height yields the zero rect. For example, a node lying
        // wholly right of the root has left and right both clamped to rootWidth.
        if (left == right || top == bottom) {
            return BoundsRect.Companion.getZero();
        }

        // map all four corners, the result is their axis-aligned bounding box
        long topLeft = root.localToWindow(OffsetPacking.pack(left, top));
        long topRight = root.localToWindow(OffsetPacking.pack(right, top));
        long bottomRight = root.localToWindow(OffsetPacking.pack(right, bottom));
        long bottomLeft = root.localToWindow(OffsetPacking.pack(left, bottom));
        float x1 = je6.m(topLeft);
        float x2 = je6.m(topRight);
        float x3 = je6.m(bottomLeft);
        float x4 = je6.m(bottomRight);
        // Taking the minimum and maximum over all four corners keeps the box correct when the
        // window transform rotates or flips the root, so topLeft may not stay top-left.
        float minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        float maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        float y1 = je6.n(topLeft);
        float y2 = je6.n(topRight);
        float y3 = je6.n(bottomLeft);
        float y4 = je6.n(bottomRight);
        float minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        float maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
        return new BoundsRect(minX, minY, maxX, maxY);
    }

    public static final Spatial findRoot(Spatial $this$findRoot) {
        Spatial root = $this$findRoot;
        // Climbs until getParent returns null, leaving root on the topmost node.
        for (Spatial parent = root.getParent(); parent != null; parent = parent.getParent()) {
            root = parent;
        }

        t56 coordinator;
        if (root instanceof t56) {
            coordinator = (t56)root;
        } else {
            coordinator = null;
        }

        if (coordinator == null) {
            return root;
        } else {
            Spatial outerMost;
            // The loop ends when B2 returns null, leaving outerMost on the last node reached.
            for(outerMost = coordinator; (coordinator = coordinator.B2()) != null; ) {
                outerMost = coordinator;
            }

            return outerMost;
        }
    }

    /**
     * Passes the same packed offset as getPackedPosition, but converts to root coordinates rather
     * than window coordinates.
     */
    public static final long getPackedCenter(Spatial $this$getPackedCenter) {
        return $this$getPackedCenter.localToRoot(je6.b.c());
    }

    public static final long getPackedPosition(Spatial $this$getPackedPosition) {
        return $this$getPackedPosition.localToWindow(je6.b.c());
    }
}
