/*
 * A Function1 of arity 1: invoke casts its argument to Node, runs configure on it and returns
 * Unit, so an instance fits wherever a Node-receiver block returning Unit is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Node;

/**
 * Lambda with a Node receiver. It adds the registration id and attributes, then the
 * promoCodes value, from the captured config.
 */
public final class EcpActivationRequestConfigurer extends Lambda implements Function1 {
    public final ActivationConfig $config;

    public EcpActivationRequestConfigurer(ActivationConfig activationConfig) {
        super(1);
        this.$config = activationConfig;
    }

    public final void configure(Node receiver) {
        // A null receiver throws before the node is touched, naming the parameter
        // "$this$ecpActivationRequest".
        Intrinsics.checkNotNullParameter(receiver, "$this$ecpActivationRequest");
        ActivationRequestsKt.addRegAttributes(receiver, ActivationConfig.getRegId($config), ActivationConfig.getRegAttributes($config));
        EcpXmlDsl.addNonEmptyValue(receiver, "promoCodes", ActivationConfig.getPromoCodes($config));
    }

    @Override
    public Object invoke(Object receiver) {
        // An argument that is not a Node throws ClassCastException.
        configure((Node) receiver);
        return Unit.INSTANCE;
    }
}
