package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.regex.Pattern;

/**
 * Reads a web address from a node of a browser's screen: the text of a node that holds just an
 * address (a host with a domain or an IP address, with or without its scheme and path).
 */
public class UrlExtractor {
    public static final Pattern ADDRESS = Pattern.compile(
            "^(https?://)?(([\\w-]+\\.)+[a-z]{2,}|\\d{1,3}(\\.\\d{1,3}){3})(:\\d+)?([/?#]\\S*)?$", Pattern.CASE_INSENSITIVE);

    /** The address the node shows, or null. */
    public String extract(AccessibilityNodeInfo node) {
        String text = TextValues.normalize(node.getText()).toString();
        return ADDRESS.matcher(text).matches() ? text : null;
    }
}
