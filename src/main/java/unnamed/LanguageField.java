/*
 * Lambda applied by EcpRequestBlock to the language element, copying the request's language string
 * into it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class LanguageField extends Lambda implements Function1 {
    public final EcpIdentityRequest request;

    public LanguageField(EcpIdentityRequest request) {
        super(1);
        this.request = request;
    }

    public final void writeField(Node $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // The node gets the language as its text content; an empty language string passes the
        // constructor check and is written as is.
        $this$invoke.text(EcpIdentityRequest.getLanguage(request));
    }

    @Override
    public Object invoke(Object element) {
        writeField((Node) element);
        return Unit.INSTANCE;
    }
}
