/*
 * For each permission group, keeps a list of request entries, each of which carries permission
 * tags, plus one notification. A registration event adds or removes an entry. The first time a
 * group appears, the event creates the group's notification if the subclass mapping has a number
 * for the group's id. The notification is shown while any entry has a tag that is not granted. A
 * permission-granted event rechecks every group that has a notification.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PermissionNotifier extends BaseModule {
    public final Map<PermissionGroupInfo, List<AnalyticsEvent>> permissionGrants = new HashMap<>();
    public final Map<PermissionGroupInfo, DismissibleNotification> notifications = new HashMap<>();
    /**
     * Runs during field initialisation, before any subclass constructor body, so
     * createNotificationIds cannot use subclass fields that the subclass constructor sets.
     */
    public final Map<String, Integer> notificationIds = createNotificationIds();
    public final PermissionChecker permissionStore = getComponent(PermissionChecker.class);

    public final void addGrant(PermissionGroupInfo requirement, AnalyticsEvent grant) {
        List<AnalyticsEvent> grants = this.permissionGrants.get(requirement);
        if (grants == null) {
            grants = new ArrayList<>();
            this.permissionGrants.put(requirement, grants);
        }
        // Equal entries are stored once.
        if (!grants.contains(grant)) {
            grants.add(grant);
        }
    }

    public final List<String> filterUngranted(List<String> permissions) {
        List<String> ungranted = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (!this.permissionStore.isGranted(permission)) {
                ungranted.add(permission);
            }
        }
        return ungranted;
    }

    public final int notificationIdFor(Integer notificationId) {
        // For example, the number 5 yields the hashCode of "MissingPermissionNotification5".
        return ("MissingPermissionNotification" + notificationId).hashCode();
    }

    public final void removeGrant(PermissionGroupInfo requirement, AnalyticsEvent grant) {
        List<AnalyticsEvent> grants = this.permissionGrants.get(requirement);
        if (grants != null) {
            // Removes one equal entry. The list stays in the map even when it becomes empty.
            grants.remove(grant);
        }
    }

    public final void updateNotificationState(PermissionGroupInfo requirement) {
        // Requires that the group already has a notification, or the map lookup returns null and
        // setVisible fails. Both callers ensure this.
        this.notifications.get(requirement).setVisible(collectMissing(requirement).size() > 0);
    }

    public abstract Map<String, Integer> createNotificationIds();

    public List<AnalyticsEvent> getGrants(PermissionGroupInfo requirement) {
        return this.permissionGrants.get(requirement);
    }

    @Handler(declaredIn = Events.class, key = "PERMISSION_GRANTED")
    public void onPermissionGranted(String permission) {
        // The granted permission is not inspected. Every known notification is simply rechecked.
        refreshAll();
    }

    @Handler(declaredIn = PermissionRegistryEvents.class, key = "REGISTER_PERMISSION_REGISTER")
    public void onPermissionRegister(PermissionRequest request) {
        PermissionGroupInfo requirement = request.getOrigin();
        if (request.isEnabled()) {
            addGrant(requirement, request.getMode());
        } else {
            removeGrant(request.getOrigin(), request.getMode());
        }
        // When the mapping has no number for the group, a message is logged and the group gets no
        // notification, but its entry list is still kept.
        if (!this.notifications.containsKey(requirement)) {
            Integer notificationId = this.notificationIds.get(requirement.getId());
            if (notificationId == null) {
                Logger2.log(getClass(), "7641b4d2e06fd477ece0334f0e0561fdb2852cb9bbdb9360f346baf34aef46b1");
            } else {
                this.notifications.put(requirement, new FeatureNotificationItem("MISSING_PERMISSION", requirement, notificationIdFor(notificationId)));
            }
        }
        if (this.notifications.containsKey(requirement)) {
            updateNotificationState(requirement);
        }
    }

    public void refreshAll() {
        for (PermissionGroupInfo requirement : this.notifications.keySet()) {
            updateNotificationState(requirement);
        }
    }

    /**
     * An entry counts as missing when any of its tags is not granted. For example, tags [A, B]
     * with only A granted puts that entry in the result.
     */
    public List<AnalyticsEvent> collectMissing(PermissionGroupInfo requirement) {
        List<AnalyticsEvent> missing = new ArrayList<>();
        List<AnalyticsEvent> grants = getGrants(requirement);
        if (grants != null) {
            for (AnalyticsEvent grant : grants) {
                List<String> ungranted = filterUngranted(grant.getTags());
                if (!ungranted.isEmpty()) {
                    missing.add(grant);
                }
            }
        }
        return missing;
    }
}
