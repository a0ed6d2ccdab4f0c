/*
 * Zero-argument callback that does nothing: invoke calls the empty run and returns Unit. Its
 * single instance is the first callback passed to the analytics dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction4 extends Lambda implements Function0 {
    public static final EmptyClickAction4 INSTANCE = new EmptyClickAction4();

    public EmptyClickAction4() {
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
