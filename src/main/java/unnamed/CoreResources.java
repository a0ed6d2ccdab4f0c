package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The resources that the app's screens share.
 */
public final class CoreResources {
    private CoreResources() {
    }

    public static final class string {
        /** The text of the header card that resolves every threat of a list. */
        public static final int Id = R.string.Id;

        private string() {
        }
    }
}
