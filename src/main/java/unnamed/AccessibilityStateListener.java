package unnamed;

import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;

/**
 * The accessibility-state listener of a CoreAccessibilityService; it keeps the service it belongs
 * to.
 */
public class AccessibilityStateListener {
    public final CoreAccessibilityService service;

    public AccessibilityStateListener(CoreAccessibilityService service) {
        this.service = service;
    }
}
