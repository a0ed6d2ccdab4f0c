/*
 * One shared instance whose method calls RenderNode.discardDisplayList, kept out of inlining by
 * DoNotInline.
 */
package unnamed;

import android.view.RenderNode;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeHelper {

    public static final RenderNodeHelper instance = new RenderNodeHelper();

    @DoNotInline
    public final void discardDisplayList(@NotNull RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
