package unnamed;

import java.util.List;

public abstract class ThreatLists {
    /** Whether any item of the list is a threat. */
    public static boolean hasThreats(List items) {
        for (Object item : items) {
            if (item instanceof Threat) {
                return true;
            }
        }
        return false;
    }
}
