/*
 * Zero-argument callback that does nothing: invoke calls the empty run and returns Unit. Its
 * instance is touched only through ToStringClickAction's toString call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction5 extends Lambda implements Function0 {
    public static final EmptyClickAction5 INSTANCE = new EmptyClickAction5();

    public EmptyClickAction5() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
