/*
 * Reads the "state" string from a Bundle and compares it with TelephonyManager's ringing or idle
 * constant.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.TelephonyManager;

public abstract class PhoneStateUtils {
    public static boolean isRinging(Bundle bundle) {
        // A null bundle, or one with no "state" string, gives false rather than throwing.
        if (bundle == null) {
            return false;
        }
        String state = bundle.getString("state");
        return state != null && state.equals(TelephonyManager.EXTRA_STATE_RINGING);
    }

    public static boolean isIdle(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        String state = bundle.getString("state");
        return state != null && state.equals(TelephonyManager.EXTRA_STATE_IDLE);
    }
}
