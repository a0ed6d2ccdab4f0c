package unnamed;

import android.content.DialogInterface;

/**
 * An activity of pages that is told when a dialog of its pages is dismissed.
 */
public interface FragmentHost extends DialogInterface.OnDismissListener {
}
