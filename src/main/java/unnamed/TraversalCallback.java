package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * A query over the nodes of the windows on screen, which the accessibility service runs off the main
 * thread: collect gets the windows' root nodes (and a collector for the nodes it obtains, which are
 * recycled afterwards) and gives a result or null; a result is handed to onResult on the main thread.
 */
public interface TraversalCallback {
    Object collect(List<AccessibilityNodeInfo> roots, NodeCollector collector);

    void onResult(Object result);
}
