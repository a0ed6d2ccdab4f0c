package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The antivirus' permission group (icon, title) and the descriptions of the storage permissions.
 */
public final class PermissionResources {
    public static final int antivirusGroupPrimary = R.drawable.ic_dashboard_antivirus;
    public static final int antivirusGroupSecondary = R.string.permission_group_antivirus;
    public static final int readStorage = R.string.permission_read_storage;
    public static final int writeStorage = R.string.permission_write_storage;
    public static final int writeStorageSecondary = R.string.permission_write_storage_secondary;

    private PermissionResources() {
    }
}
