package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * Plugin to trigger the detection of a URL Match.
 *
 */
public class UrlMatchingPlugin implements AccessibilityPlugin {

	@Override
	public AccessibilityPlugin.MatchType getMatchType() {
		return AccessibilityPlugin.MatchType.URL_MATCHING;
	}

	@Override
	public int getEventTypes() {
		// Subscribes to three window event types, combined into a single bit mask.
		return AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED |
				AccessibilityEvent.TYPE_WINDOWS_CHANGED;
	}

	@Override
	public void onAccessibilityEvent(List nodesGroup, AccessibilityEvent event,
										AccessibilityEventDispatcher controller,
										AccessibilityPlugin.MatchCallback callback) {
		event.getClassName();

		// Each event installs a new UrlMatchingCallback that wraps this event's match callback.
		controller.configure(new UrlMatchingCallback(callback));
	}

	@Override
	public int getPriority() {
		return 1;
	}

	public static class UrlMatchingCallback implements TraversalCallback {

		public final AccessibilityPlugin.MatchCallback callback;

		public UrlMatchingCallback(AccessibilityPlugin.MatchCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onResult(Object result) {
			notifyUrls((List) result);
		}

		public void notifyUrls(List urls) {
			// Empty result lists are dropped, so the match callback only ever receives at least
			// one URL.
			if (!urls.isEmpty()) {
				callback.onMatch(urls);
			}
		}

		public boolean isRepeating() {
			return false;
		}

		@Override
		public List collect(List nodesGroup, NodeCollector nodesCollector) {
			// nodesGroup must not be empty; only its first node is searched, as the root.
			AccessibilityNodeInfo rootNode = (AccessibilityNodeInfo) nodesGroup.get(0);
			List urls = (List) NodeSearch.create(new UrlExtractor(), nodesCollector).search(rootNode, 20).getResult();

			if (!urls.isEmpty()) {
				// Every match carries the root's normalized package name as its activity name.
				CharSequence activityName = TextValues.normalize(rootNode.getPackageName());

				List foundMatches = new LinkedList<>();
				for (String url : (List<String>) urls) {
					foundMatches.add(new MatchedContent(MatchedContent.Type.URL, activityName.toString(), url));
				}

				return foundMatches;
			}
			// Returns null, not an empty list, when no URL is found.
			return null;
		}
	}

}
