package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Titles and details of the storage permissions.
 */
public final class PermissionStrings {
    public static final int readStorageTitle = R.string.permission_read_storage_title;
    public static final int readStorageDetail = R.string.permission_read_storage_detail;
    public static final int writeStorageTitle = R.string.permission_write_storage_title;
    public static final int writeStorageDetail = R.string.permission_write_storage_detail;

    private PermissionStrings() {
    }
}
