/*
 * Attaches editor bounds to a CursorAnchorInfo builder, using one bounds source for both the
 * editor area and the handwriting area.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CursorAnchorInfoHelper {

    @NotNull
    public static final CursorAnchorInfoHelper INSTANCE = new CursorAnchorInfoHelper();

    @DoNotInline
    @JvmStatic
    @NotNull
    public static final CursorAnchorInfo.Builder setEditorBoundsInfo(@NotNull CursorAnchorInfo.Builder builder, @NotNull BoundsSource bounds) {
        // Editor and handwriting bounds both come from the same source, and the passed builder is
        // returned so calls can chain. EditorBoundsInfo requires API 33.
        EditorBoundsInfo editorBoundsInfoBuild = EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConverter.toRectF(bounds)).setHandwritingBounds(RectConverter.toRectF(bounds)).build();
        return builder.setEditorBoundsInfo(editorBoundsInfoBuild);
    }
}
