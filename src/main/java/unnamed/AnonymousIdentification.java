/*
 * Function object that, given an XML node, appends an "anonymous" child element with no
 * attributes, whose body comes from AnonymousIdentityInit. EcpXmlDsl.addAnonymousIdentification
 * passes the shared INSTANCE as the content of an identification container. invoke casts its
 * argument to Node and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

public final class AnonymousIdentification extends Lambda implements Function1 {
    public static final AnonymousIdentification INSTANCE = new AnonymousIdentification();

    public AnonymousIdentification() {
        super(1);
    }

    public final void apply(Node $this$ecpIdentification) {
        Intrinsics.checkNotNullParameter($this$ecpIdentification, "$this$ecpIdentification");
        $this$ecpIdentification.invoke("anonymous", new Pair[0], AnonymousIdentityInit.INSTANCE);
    }

    @Override
    public Object invoke(Object arg) {
        this.apply((Node) arg);
        return Unit.INSTANCE;
    }
}
