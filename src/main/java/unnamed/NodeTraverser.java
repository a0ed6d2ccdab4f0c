package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a TraversalCallback over the root nodes of an accessibility service's windows (or, when it
 * sees no windows, of the active window), then recycles the roots and the nodes the callback
 * collected.
 */
public class NodeTraverser {
    public final AccessibilityService service;

    public NodeTraverser(AccessibilityService service) {
        this.service = service;
    }

    /**
     * The callback's result, or null when there is no window to look at.
     */
    public Object traverse(TraversalCallback callback) {
        List<AccessibilityNodeInfo> roots = new ArrayList<>();
        for (AccessibilityWindowInfo window : service.getWindows()) {
            AccessibilityNodeInfo root = window.getRoot();
            if (root != null) {
                roots.add(root);
            }
        }
        if (roots.isEmpty()) {
            AccessibilityNodeInfo root = service.getRootInActiveWindow();
            if (root == null) {
                return null;
            }
            roots.add(root);
        }
        NodeCollector collector = new NodeCollector();
        collector.addAllNodes(roots);
        try {
            return callback.collect(roots, collector);
        } finally {
            collector.recycleAll();
        }
    }
}
