/*
 * Singleton no-argument callback handed to the expiration item that passes true as its sixth
 * argument. invoke runs the empty onClick and returns Unit, so clicks are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpirationWithSwitchClickAction extends Lambda implements Function0 {
    public static final ExpirationWithSwitchClickAction INSTANCE = new ExpirationWithSwitchClickAction();

    public ExpirationWithSwitchClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
