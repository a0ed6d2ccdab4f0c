package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts that tell the user of a scan.
 */
public final class ScanTexts {
    public static final int EXTERNAL_MEDIA_SCAN_STARTED = R.string.external_media_scan_started;
    public static final int EXTERNAL_MEDIA_SCAN_FINISHED = R.string.external_media_scan_finished;

    private ScanTexts() {
    }
}
