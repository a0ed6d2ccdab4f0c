/*
 * Shared, stateless zero-argument callback whose invoke does nothing and returns Unit;
 * RegistrationDetailCard passes INSTANCE to TvCard when the registration card has no action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpRegistrationAction extends Lambda implements Function0 {
    public static final NoOpRegistrationAction INSTANCE = new NoOpRegistrationAction();

    public NoOpRegistrationAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
