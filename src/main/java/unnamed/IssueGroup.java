package unnamed;

import java.util.Set;

/**
 * A group of device browsers (the key it has in BrowserIssueRepository's map) and the permissions
 * of the group that the app is missing.
 */
public final class IssueGroup {
    public final Object group;
    public final Set<String> missingPermissions;

    public IssueGroup(Object group, Set<String> missingPermissions) {
        this.group = group;
        this.missingPermissions = missingPermissions;
    }
}
