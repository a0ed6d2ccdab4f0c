/*
 * Shared helper that reports a host view's invalidation to its parent, passing the view as both
 * child and target. A view with no parent is ignored.
 */
package unnamed;

import android.view.ViewParent;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class ViewInvalidationHelper {
    public static final ViewInvalidationHelper instance = new ViewInvalidationHelper();

    @DoNotInline
    public final void invalidateParent(@NotNull ComposeHostView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
