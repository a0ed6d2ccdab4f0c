package unnamed;

/**
 * Which access levels a legacy page's presenter lets through at once; an action of another level
 * is handed to the presenter's AccessGuard.
 */
public class AccessPolicy {
    public boolean isAllowed(AccessLevel level) {
        return level == AccessLevel.EVERYONE;
    }
}
