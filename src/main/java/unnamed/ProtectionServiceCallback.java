/*
 * Binder-style callback contract through which a service hands over a PendingIntent and reports
 * whether it is active.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;

public interface ProtectionServiceCallback extends IInterface {
    void onPendingIntent(PendingIntent pendingIntent);

    void onStateChanged(boolean active);
}
