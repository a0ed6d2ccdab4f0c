/*
 * Zero-argument callback that does nothing: invoke calls the empty run and returns Unit. Its
 * single instance is the callback passed to the EULA dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction2 extends Lambda implements Function0 {
    public static final EmptyClickAction2 INSTANCE = new EmptyClickAction2();

    public EmptyClickAction2() {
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
