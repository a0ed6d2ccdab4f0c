/*
 * Builds accessibility collection information from semantics nodes. addSizeInfo reports a node's
 * range pair directly, or, for a collection node, counts its selectable children and reports them
 * as one row or one column depending on isLinear. addStepInfo gives a selectable item inside such
 * a collection its position among those siblings. isLinear compares the summed absolute x and y
 * gaps between consecutive nodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class GeometryUtils {

    // True when the summed vertical distance between neighbouring nodes is smaller than the horizontal one
    public static final boolean isLinear(List<SemanticsNode> nodes) {
        // Zero or one node counts as linear without any measuring.
        if (nodes.size() < 2) {
            return true;
        }
        List positions;
        if (nodes.size() != 0 && nodes.size() != 1) {
            positions = new ArrayList<>();
            Object prev = nodes.get(0);
            int lastIndex = ArrayBinarySearch2.lastIndex(nodes);
            int i = 0;
            while (i < lastIndex) {
                i++;
                Object current = nodes.get(i);
                SemanticsNode node = (SemanticsNode) current;
                SemanticsNode previous = (SemanticsNode) prev;
                // Each neighbouring pair yields one Offset holding the absolute x gap and the
                // absolute y gap; e.g. nodes at (0,0), (100,10), (200,5) give (100,10) and
                // (100,5).
                positions.add(Offset.fromPacked(FloatBitUtils.packFloats(
                        Math.abs(Offset.getX(previous.getPositionInfo().getPackedOffset()) - Offset.getX(node.getPositionInfo().getPackedOffset())),
                        Math.abs(Offset.getY(previous.getPositionInfo().getPackedOffset()) - Offset.getY(node.getPositionInfo().getPackedOffset())))));
                prev = current;
            }
        } else {
            positions = ArrayBinarySearch2.emptyList();
        }

        long delta;
        // Exactly two nodes produce a single gap, which is used as is.
        if (positions.size() == 1) {
            delta = ((Offset) CollectionHelper.first(positions)).getPacked();
        } else {
            if (positions.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = CollectionHelper.first(positions);
            int lastIndex = ArrayBinarySearch2.lastIndex(positions);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    long next = ((Offset) positions.get(index)).getPacked();
                    // Gaps are folded left to right; the example above sums to (200,15), and since
                    // 15 < 200 the list is linear.
                    accumulator = Offset.fromPacked(Offset.plus(((Offset) accumulator).getPacked(), next));
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }

            delta = ((Offset) accumulator).getPacked();
        }

        float deltaX = Offset.getX(delta);
        return Offset.getY(delta) < deltaX;
    }

    public static final boolean hasRoute(SemanticsNode node) {
        return FlowCollect.firstValueOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getRangeKey()) != null
                || FlowCollect.firstValueOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getCollectionKey()) != null;
    }

    public static final boolean isEmptyRange(RangePair range) {
        // Either bound being negative marks the range as empty; e.g. (-1, 5) is empty.
        return range.getFirst() < 0 || range.getSecond() < 0;
    }

    public static final void addSizeInfo(SemanticsNode node, SemanticsInfoSink infoSink) {
        RangePair rangePair = (RangePair) FlowCollect.firstValueOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getRangeKey());
        // A range pair takes precedence, and the children are then not inspected.
        if (rangePair != null) {
            infoSink.addRangeInfo(toRangeInfo(rangePair));
            return;
        }
        ArrayList selectables = new ArrayList<>();
        // Selectable children are gathered only when the node carries the collection key.
        if (FlowCollect.firstValueOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getCollectionKey()) != null) {
            List children = node.getChildren();
            int size = children.size();
            for (int i = 0; i < size; i++) {
                SemanticsNode child = (SemanticsNode) children.get(i);
                if (child.getConfig().contains(SemanticsProperties.INSTANCE.getSelectableKey())) {
                    selectables.add(child);
                }
            }
        }
        if (!selectables.isEmpty()) {
            boolean horizontal = isLinear(selectables);
            // A linear list passes (1, n) as the first two arguments and any other list passes (n,
            // 1); e.g. three selectable children in a row give (1, 3).
            infoSink.addRangeInfo(SemanticsInfoSink.RangeInfo.create(horizontal ? 1 : selectables.size(),
                    horizontal ? selectables.size() : 1, false, 0));
        }
    }

    public static final void addStepInfo(SemanticsNode node, SemanticsInfoSink infoSink) {
        // Precondition: the node must carry a step value.
        Checks.requireNotNull(FlowCollect.firstValueOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getStepKey()));
        SemanticsNode parent = node.getParent();
        if (parent == null) {
            return;
        }
        if (FlowCollect.firstValueOrNull(parent.getConfig(), SemanticsProperties.INSTANCE.getCollectionKey()) != null) {
            RangePair range = (RangePair) FlowCollect.firstValueOrNull(parent.getConfig(), SemanticsProperties.INSTANCE.getRangeKey());
            // A parent whose range has a negative bound gets no item info for its children.
            if (range != null && isEmptyRange(range)) {
                return;
            }
            // Only selectable nodes receive item info.
            if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getSelectableKey())) {
                return;
            }
            ArrayList selectables = new ArrayList<>();
            List children = parent.getChildren();
            int size = children.size();
            int precedingCount = 0;
            for (int i = 0; i < size; i++) {
                SemanticsNode child = (SemanticsNode) children.get(i);
                if (child.getConfig().contains(SemanticsProperties.INSTANCE.getSelectableKey())) {
                    selectables.add(child);
                    // Counts selectable siblings whose depth is lower than this node's; e.g.
                    // sibling depths 0, 1, 2 with this node at depth 2 give 2.
                    if (child.getDepthInfo().getDepth() < node.getDepthInfo().getDepth()) {
                        precedingCount++;
                    }
                }
            }
            if (!selectables.isEmpty()) {
                boolean horizontal = isLinear(selectables);
                SemanticsInfoSink.CollectionItemInfo info = SemanticsInfoSink.CollectionItemInfo.create(
                        horizontal ? 0 : precedingCount, 1, horizontal ? precedingCount : 0, 1, false,
                        (Boolean) node.getConfig().getOrElse(SemanticsProperties.INSTANCE.getSelectableKey(), ConstantFalseSupplier.INSTANCE));
                if (info != null) {
                    infoSink.addCollectionItemInfo(info);
                }
            }
        }
    }

    public static final SemanticsInfoSink.RangeInfo toRangeInfo(RangePair range) {
        // Both bounds are passed through unchanged, with fixed false and 0 arguments.
        return SemanticsInfoSink.RangeInfo.create(range.getFirst(), range.getSecond(), false, 0);
    }
}
