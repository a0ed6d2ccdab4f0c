package unnamed;

import android.os.Parcelable;

/**
 * Logs the action that a notification's pending intent carried (null when it carried none).
 */
public final class PendingActionHelper {
    private PendingActionHelper() {
    }

    public static void logAction(Parcelable action) {
        Logger3.debug().forClass(PendingActionHelper.class).withField("action", action).log("notification action");
    }
}
