/*
 * Writes the body of the create-account request as four child elements, each filled by a field
 * lambda bound to the same EcpIdentityRequest.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class EcpRequestBlock extends Lambda implements Function1 {
    public final EcpIdentityRequest request;

    public EcpRequestBlock(EcpIdentityRequest request) {
        super(1);
        this.request = request;
    }

    public final void buildRequest(Node $this$ecpRequest) {
        Intrinsics.checkNotNullParameter($this$ecpRequest, "$this$ecpRequest");
        // Each invoke takes the element name, an empty attribute array and the lambda that sets
        // the element's text. The elements are declared in this order: id_token, country,
        // timezone, language.
        $this$ecpRequest.invoke("id_token", new Pair[0], new IdTokenField(this.request));
        $this$ecpRequest.invoke("country", new Pair[0], new CountryField(this.request));
        $this$ecpRequest.invoke("timezone", new Pair[0], new TimezoneField(this.request));
        $this$ecpRequest.invoke("language", new Pair[0], new LanguageField(this.request));
    }

    @Override
    public Object invoke(Object element) {
        buildRequest((Node) element);
        return Unit.INSTANCE;
    }
}
