/*
 * Computes where an alignment line lies in a node that wraps one child. A value the node's own
 * measure result reports is used first. Otherwise the child's position for the line is offset by
 * where the child sits after the node is placed again with both placing flags set.
 */
package unnamed;

public abstract class AlignmentLines {
    public static final int alignmentLine(PlaceableNode node, AlignmentLine alignmentLine) {
        return calculateAlignmentLine(node, alignmentLine);
    }

    // Integer.MIN_VALUE stands for an unspecified alignment line position.
    public static final int calculateAlignmentLine(PlaceableNode node, AlignmentLine alignmentLine) {
        PlaceableNode child = node.getChild();
        if (!(child != null)) {
            Checks.fail("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) node.getMeasureResult().getAlignmentLines().get(alignmentLine);
            if (num != null) {
                return num.intValue();
            }
            // The key is present but maps to null, which also counts as unspecified.
            return Integer.MIN_VALUE;
        }
        int position = child.get(alignmentLine);
        if (position == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // The flags are set around replace() and cleared right after it, so they only hold during
        // this one extra placement.
        child.setShallowPlacing(true);
        node.setPlacingForAlignment(true);
        node.replace();
        child.setShallowPlacing(false);
        node.setPlacingForAlignment(false);
        // Horizontal lines add the child's y offset and vertical lines add its x offset: a line at
        // 10 in a child placed at y 5 gives 15.
        return position + (alignmentLine instanceof HorizontalAlignmentLine ? IntOffsetUtil.getY(child.getPosition()) : IntOffsetUtil.getX(child.getPosition()));
    }
}
