/*
 * A stateless singleton that forwards four ViewStructure calls introduced in API 23. Each call
 * sits in its own @DoNotInline method, which keeps references to those calls out of code that may
 * run on older versions.
 */
package unnamed;

import android.view.ViewStructure;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewStructureApi23 {

    public static final ViewStructureApi23 INSTANCE = new ViewStructureApi23();

    @DoNotInline
    @RequiresApi(23)
    public final int addChildCount(@NotNull ViewStructure viewStructure, int childCount) {
        // Returns the index of the first added child, which is the index to pass to newChild.
        return viewStructure.addChildCount(childCount);
    }

    @DoNotInline
    @RequiresApi(23)
    @Nullable
    public final ViewStructure newChild(@NotNull ViewStructure viewStructure, int index) {
        return viewStructure.newChild(index);
    }

    @DoNotInline
    @RequiresApi(23)
    public final void setDimens(@NotNull ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    @DoNotInline
    @RequiresApi(23)
    public final void setId(@NotNull ViewStructure viewStructure, int id, @Nullable String packageName, @Nullable String typeName, @Nullable String entryName) {
        // packageName, typeName and entryName may be null when the id has no resource name.
        viewStructure.setId(id, packageName, typeName, entryName);
    }
}
