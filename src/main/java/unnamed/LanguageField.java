package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the request's language as the text content of its element.
 */
public final class LanguageField extends Lambda implements Function1 {
    public final EcpIdentityRequest request;

    public LanguageField(EcpIdentityRequest request) {
        super(1);
        this.request = request;
    }

    public final void writeField(XmlElement $this$invoke) {
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // The value is copied unchanged into the element.
        $this$invoke.unaryPlus(EcpIdentityRequest.getLanguage(request));
    }

    @Override
    public Object invoke(Object element) {
        writeField((XmlElement) element);
        return Unit.INSTANCE;
    }
}
