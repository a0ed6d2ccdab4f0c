/*
 * Adds key-down and key-up callbacks, each returning a boolean, to ModifierNodeProvider.
 */
package androidx.compose.ui.input.key;

import android.view.KeyEvent;

public interface KeyEventHandler extends ModifierNodeProvider {
   boolean onKeyDown(KeyEvent event);

   boolean onKeyUp(KeyEvent event);
}
