/*
 * Wraps an event listener as a no-argument callback. Each invoke calls run, which passes the
 * ThirdLogin event singleton to the listener and returns Unit; MenuContentSlot caches one per
 * listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThirdLoginEvent extends Lambda implements Function0 {
    public final Function1 listener;

    public ThirdLoginEvent(Function1 listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        listener.invoke(SelectLoginViewModel.Event.ThirdLogin.INSTANCE);
    }
}
