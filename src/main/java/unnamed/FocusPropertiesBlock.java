/*
 * Lambda over FocusProperties: invoke casts its argument, applies the read-only rule and returns
 * Unit. The flag is fixed at construction, so TvTextField remembers one instance and builds a new
 * one only when readOnly changes.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes !readOnly to setCanFocus: a read-only field gives false and an editable one gives true.
 */
public final class FocusPropertiesBlock extends Lambda implements Function1 {
    public final boolean $readOnly;

    public FocusPropertiesBlock(boolean readOnly) {
        super(1);
        this.$readOnly = readOnly;
    }

    public final void apply(FocusProperties $this$focusProperties) {
        Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
        $this$focusProperties.setCanFocus(!this.$readOnly);
    }

    @Override
    public Object invoke(Object o) {
        apply((FocusProperties) o);
        return Unit.INSTANCE;
    }
}
