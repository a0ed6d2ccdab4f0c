package unnamed;

/**
 * String resource IDs that several parts of the app share.
 */
public abstract class CommonStringRes {
    public static int ok = android.R.string.ok;
}
