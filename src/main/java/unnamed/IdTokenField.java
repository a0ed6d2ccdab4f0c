/*
 * Element-body lambda that fills an XML node with the identity token of an EcpIdentityRequest.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class IdTokenField extends Lambda implements Function1 {
    public final EcpIdentityRequest request;

    public IdTokenField(EcpIdentityRequest request) {
        super(1);
        this.request = request;
    }

    public final void writeField(Node $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // EcpRequestBlock applies this to the id_token element. The token was checked non-null
        // when the request was built, so the text written is never null.
        $this$invoke.text(EcpIdentityRequest.getIdentityToken(request));
    }

    @Override
    public Object invoke(Object element) {
        writeField((Node) element);
        return Unit.INSTANCE;
    }
}
