/*
 * Body for the "anonymous" element that adds nothing after the null check on its node. The element
 * that AnonymousIdentification creates therefore has no attributes, children or text. invoke casts
 * its argument to Node and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class AnonymousIdentityInit extends Lambda implements Function1 {
    public static final AnonymousIdentityInit INSTANCE = new AnonymousIdentityInit();

    public AnonymousIdentityInit() {
        super(1);
    }

    public final void apply(Node $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
    }

    @Override
    public Object invoke(Object arg) {
        this.apply((Node) arg);
        return Unit.INSTANCE;
    }
}
