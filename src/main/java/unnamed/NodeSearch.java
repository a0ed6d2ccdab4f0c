package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a node tree down to a depth and gathers what the extractor reads from its nodes; the
 * children it obtains go to the collector, which recycles them.
 */
public final class NodeSearch {
    public final UrlExtractor extractor;
    public final NodeCollector collector;
    public final List<String> result = new ArrayList<>();

    public NodeSearch(UrlExtractor extractor, NodeCollector collector) {
        this.extractor = extractor;
        this.collector = collector;
    }

    public static NodeSearch create(UrlExtractor extractor, NodeCollector collector) {
        return new NodeSearch(extractor, collector);
    }

    public NodeSearch search(AccessibilityNodeInfo node, int depth) {
        if (node == null || depth < 0) {
            return this;
        }
        String found = extractor.extract(node);
        if (found != null && !result.contains(found)) {
            result.add(found);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            collector.addNode(child);
            search(child, depth - 1);
        }
        return this;
    }

    public List<String> getResult() {
        return result;
    }
}
