/*
 * Singleton no-argument callback passed as the click handler of the expiration item with an icon.
 * invoke calls the empty onClick and returns Unit, so clicking has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpirationWithIconClickAction extends Lambda implements Function0 {
    public static final ExpirationWithIconClickAction INSTANCE = new ExpirationWithIconClickAction();

    public ExpirationWithIconClickAction() {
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
