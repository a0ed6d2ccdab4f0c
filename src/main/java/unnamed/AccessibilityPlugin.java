package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * A part of a browser strategy that looks at the browser's accessibility events and tells what it
 * found on the screen to its match callback.
 */
public interface AccessibilityPlugin {

    MatchType getMatchType();

    int getEventTypes();

    void onAccessibilityEvent(List nodesGroup, AccessibilityEvent event, AccessibilityEventDispatcher controller, MatchCallback callback);

    int getPriority();

    enum MatchType {
        URL_MATCHING,
        ACTIVITY_BOUND_MATCHING
    }

    interface MatchCallback {
        void onMatch(List matches);
    }
}
