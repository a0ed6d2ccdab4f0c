/*
 * Zero-argument callback whose run only calls toString on EmptyClickAction5's instance and
 * discards the result; invoke returns Unit. It is the second callback passed to the analytics
 * dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToStringClickAction extends Lambda implements Function0 {
    public static final ToStringClickAction INSTANCE = new ToStringClickAction();

    public ToStringClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        EmptyClickAction5.INSTANCE.toString();
    }
}
