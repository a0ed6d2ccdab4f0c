/*
 * Describes one requested operation on installed applications. The operation kind and an optional
 * payload are fixed at construction, and a list of ApplicationInfo2 items can be attached
 * afterwards.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AppOperationRequest {
    /**
     * This is the only field that can change, and it stays null until setItem or setItems is
     * called.
     */
    public List<ApplicationInfo2> items;
    public final AppOperation operation;
    public final Object payload;

    public enum AppOperation {
        INITIALIZE_INSTALLED_APPLICATIONS_DB,
        GET_ALL_APPLICATIONS,
        APPLICATION_INSTALLED,
        REFRESH_ALL_DEVICE_ADMIN_APPS,
        APPLICATION_UNINSTALLED,
        RESOLVE_APPLICATION_PERMISSIONS,
        RESOLVE_PERMISSION_CATEGORY,
        REFRESH_ALL_APP_CATEGORIES,
        REFRESH_UNRESOLVED_APP_CATEGORIES,
        LICENSE_CHANGED,
        REFRESH_ALL_APPS,
        SET_APPLICATIONS_CATEGORIES_RESOLVER_BACKUP_URL_TAG_ID
    }

    public AppOperationRequest(AppOperation appOperation) {
        // Operations that need no extra data get a null payload.
        this(appOperation, null);
    }

    public AppOperationRequest(AppOperation appOperation, Object obj) {
        this.payload = obj;
        this.operation = appOperation;
    }

    public Object getPayload() {
        return this.payload;
    }

    public AppOperation getOperation() {
        return this.operation;
    }

    public List<ApplicationInfo2> getItems() {
        return this.items;
    }

    public void setItem(ApplicationInfo2 applicationInfo) {
        // Arrays.asList wraps the single item in a fixed-size list, so callers can replace the
        // element but cannot add or remove any.
        this.items = Arrays.asList(applicationInfo);
    }

    public void setItems(List<ApplicationInfo2> list) {
        this.items = list;
    }

    @Override
    public String toString() {
        // Only the operation appears in the text, for example "[LICENSE_CHANGED]", and the payload
        // and items are left out.
        return String.format("[%1$s]", this.operation);
    }
}
