package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ConsentDialog remembers one per onDismissRequest, and each button click forwards to it.
 * Turns the dismiss lambda into a click callback. Each click invokes it exactly once.
 */
public final class DismissCallback extends Lambda implements Function0 {
    public final Function0 onDismissRequest;

    public DismissCallback(Function0 onDismissRequest) {
        super(0);
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.onDismissRequest.invoke();
    }
}
