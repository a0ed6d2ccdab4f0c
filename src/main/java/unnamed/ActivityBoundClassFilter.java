/*
 * Passes an accessibility event on to the URL-matching superclass only when the event's normalized
 * class name starts with the "class" property of some plugin entry. It reports activity-bound
 * matching as its match type and a priority of 1.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.List;
import java.util.Properties;

public class ActivityBoundClassFilter extends UrlMatchingPlugin {

    @Override
    public AccessibilityPlugin.MatchType getMatchType() {
        return AccessibilityPlugin.MatchType.ACTIVITY_BOUND_MATCHING;
    }

    @Override
    public void onAccessibilityEvent(
            List plugins,
            AccessibilityEvent event,
            AccessibilityEventDispatcher dispatcher,
            AccessibilityPlugin.MatchCallback result
    ) {
        String className = TextValues
                .normalize(event.getClassName())
                .toString();

        // The loop breaks at the first matching entry, so the superclass handles the event at most
        // once per call even when several entries match. Entries without a "class" property are
        // skipped.
        for (Properties plugin : (List<Properties>) plugins) {
            String pluginClassName = plugin.getProperty("class");
            if (pluginClassName != null && className.startsWith(pluginClassName)) {
                super.onAccessibilityEvent(plugins, event, dispatcher, result);
                break;
            }
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }

}
