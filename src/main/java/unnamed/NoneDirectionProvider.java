/*
 * Shared stateless function that ignores the navigator host apart from a null check and always
 * answers NoOp.INSTANCE. RedirectHelpers uses it for redirects that carry no direction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoneDirectionProvider
extends Lambda
implements Function1 {
    public static final NoneDirectionProvider INSTANCE;

    static {
        INSTANCE = new NoneDirectionProvider();
    }

    public NoneDirectionProvider() {
        super(1);
    }

    public final NoOp getDirection(NavigatorHost navigationTarget) {
        Intrinsics.checkNotNullParameter(navigationTarget, "it");
        return NoOp.INSTANCE;
    }

    @Override
    public Object invoke(Object object) {
        return this.getDirection((NavigatorHost)object);
    }
}
