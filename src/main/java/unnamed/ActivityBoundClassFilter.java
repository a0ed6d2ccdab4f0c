package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.List;
import java.util.Properties;

public class ActivityBoundClassFilter extends UrlMatchingPlugin {

    @Override
    public PluginMatching.Type getMatchType() {
        return PluginMatching.Type.ACTIVITY_BOUND_MATCHING;
    }

    @Override
    public void dispatch(
            List plugins,
            AccessibilityEvent event,
            AccessibilityEventDispatcher dispatcher,
            PluginMatching.Result result
    ) {
        String className = ClassNameUtils
                .normalize(event.getClassName())
                .toString();

        // Prefix match on the normalized event class name. The first plugin whose "class" is a
        // prefix triggers one super.dispatch with the whole list. Plugins without "class" are
        // skipped.
        for (Properties plugin : (List<Properties>) plugins) {
            String pluginClassName = plugin.getProperty("class");
            if (pluginClassName != null && className.startsWith(pluginClassName)) {
                super.dispatch(plugins, event, dispatcher, result);
                break;
            }
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }

}
