/*
 * Deprecated contract for an Updatable that holds a replaceable Intent, a result EventKey and two
 * boolean flags.
 */
package unnamed;

import android.content.Intent;

@Deprecated
public interface LegacyIntentHost extends Updatable {
    Intent getIntent();

    EventKey getResultHandle();

    boolean isEnabledFlagA();

    boolean isEnabledFlagB();

    void setIntent(Intent intent);
}
