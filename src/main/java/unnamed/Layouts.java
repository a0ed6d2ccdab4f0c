package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Layouts that the screens inflate.
 */
public final class Layouts {
    public static final int scanLevelPickerDialog = R.layout.scan_level_picker_dialog;
    public static final int smartScanDialog = R.layout.smart_scan_dialog;
    public static final int licenseEditBox = R.layout.license_edit_box;
    /** The legacy dialog activity (TvDialogActivity). */
    public static final int tvDialogActivity = R.layout.tv_dialog_activity;

    private Layouts() {
    }
}
