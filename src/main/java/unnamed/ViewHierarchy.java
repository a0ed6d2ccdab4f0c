/*
 * Tells whether a view is the given group or lies below it, walking up parent links until it meets
 * the group or reaches a non-View parent such as the view root; a null child gives false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewHierarchy {
    public static boolean isDescendant(ViewGroup parent, View child) {
        for (View v = child; v != null; ) {
            if (v == parent) {
                return true;
            }
            ViewParent p = v.getParent();
            if (!(p instanceof View)) {
                return false;
            }
            v = (View) p;
        }
        return false;
    }
}
