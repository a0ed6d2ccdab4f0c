package unnamed;

import android.content.DialogInterface;

/**
 * Told when a dialog screen that it opened is dismissed.
 */
public interface DismissListener {
    void onDismissed(DialogInterface dialog);
}
