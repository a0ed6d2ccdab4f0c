package unnamed;

import android.view.KeyEvent;

/**
 * Converts a {@link KeyEvent} into a {@link KeyCommand}.
 */
public interface KeyMapper {
    KeyCommand mapKeyEvent(KeyEvent keyEvent);
}
