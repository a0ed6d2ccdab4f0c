package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NodeCollector {
    public List<AccessibilityNodeInfo> nodes = new ArrayList<>();

    /**
     * Add node to collector.
     *
     * @param node node, which will be added to collector.
     */
    public void addNode(AccessibilityNodeInfo node) {
        // Nulls are ignored. Duplicates are found by identity, not equals.
        if (node != null && !containsNode(node)) {
            nodes.add(node);
        }
    }

    /**
     * Use this method for recycle all nodes, which are collected by NodeCollector. If you use this
     * method, you can't use node from the NodeCollector.
     */
    public void recycleAll() {
        try {
            for (AccessibilityNodeInfo node : nodes) {
                node.recycle();
            }
        } catch (Throwable throwable) {
            // A failing recycle skips the remaining nodes, yet the list is still cleared below.
            Logger2.logError(getClass(), "be154d68c0ec1c96afb39c7c4543e9845e6983a0464379b63c770e7534fbb698",
                    throwable);
        }
        nodes.clear();
    }

    /**
     * Add all nodes to collector.
     *
     * @param nodes nodes, which will be added to collector.
     */
    public void addAllNodes(Collection<AccessibilityNodeInfo> nodes) {
        // Goes through addNode, so nulls and nodes already held are skipped.
        for (AccessibilityNodeInfo node : nodes) {
            addNode(node);
        }
    }

    /**
     * A linear scan, so adding n nodes one by one takes O(n²) comparisons.
     */
    public final boolean containsNode(AccessibilityNodeInfo info) {
        for (AccessibilityNodeInfo node : nodes) {
            if (node == info) {
                return true;
            }
        }
        return false;
    }
}
