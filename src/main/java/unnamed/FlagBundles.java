package unnamed;

import android.os.Bundle;

/**
 * A page's flags as its arguments.
 */
public abstract class FlagBundles {
    public static final String FLAGS_KEY = "flags";

    /** No flags give no arguments. */
    public static Bundle toBundle(FlagBuilder flagBuilder) {
        if (flagBuilder == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray(FLAGS_KEY, flagBuilder.toBytes());
        return bundle;
    }
}
