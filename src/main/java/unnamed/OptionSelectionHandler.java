/*
 * Single-argument callback that reports the chosen option and then requests dismissal, so
 * selection always runs before the dismiss request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectionHandler extends Lambda implements Function1 {
    public final Function1 onOptionSelected;
    public final Function0 onDismissRequest;

    public OptionSelectionHandler(Function1 onOptionSelected, Function0 onDismissRequest) {
        super(1);
        this.onOptionSelected = onOptionSelected;
        this.onDismissRequest = onDismissRequest;
    }

    public final void select(Object obj) {
        // If this callback throws, the dismiss request is never made.
        this.onOptionSelected.invoke(obj);
        this.onDismissRequest.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        select(obj);
        return Unit.INSTANCE;
    }
}
