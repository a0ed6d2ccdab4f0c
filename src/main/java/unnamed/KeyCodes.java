package unnamed;

import android.view.KeyEvent;

/**
 * Keys of the remote control, each with the key codes that mean it.
 */
public enum KeyCodes {
    BACK(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE);

    public final int[] codes;

    KeyCodes(int... codes) {
        this.codes = codes;
    }

    /** Whether the key code is one of this key's. */
    public boolean isOneOf(int keyCode) {
        for (int code : codes) {
            if (code == keyCode) {
                return true;
            }
        }
        return false;
    }
}
