/*
 * Zero-argument check that tells whether one row index equals the index held in the shared
 * selection state. OptionItemContent uses it as the derived-state calculation for each row.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsOptionSelectedCheck extends Lambda implements Function0 {
    public final int index;
    public final MutableIntState selectionState;

    public IsOptionSelectedCheck(int i, MutableIntState selectionState) {
        super(0);
        this.index = i;
        this.selectionState = selectionState;
    }

    @Override
    public final Boolean invoke() {
        // When nothing is selected the state holds -1, which never equals a row index.
        return TvOptionSelectKt.getSelected(this.selectionState) == this.index;
    }
}
