/*
 * Zero-argument callback that does nothing: invoke calls the empty run and returns Unit. Its
 * single instance is the callback passed to the live grid dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction6 extends Lambda implements Function0 {
    public static final EmptyClickAction6 INSTANCE = new EmptyClickAction6();

    public EmptyClickAction6() {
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
