package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The antivirus screens' resources.
 */
public final class AntivirusResources {
    private AntivirusResources() {
    }

    public static final class string {
        public static final int unresolved_threats_title = R.string.unresolved_threats_title;
        public static final int detections_title = R.string.detections_title;

        private string() {
        }
    }
}
