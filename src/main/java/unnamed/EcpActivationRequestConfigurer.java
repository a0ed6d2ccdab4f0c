package unnamed;

/**
 * Lambda with an XmlElement receiver. It adds the registration id and attributes, then the
 * promoCodes value, from the captured config.
 */
public final class EcpActivationRequestConfigurer extends Lambda implements Function1 {
    public final ActivationConfig $config;

    public EcpActivationRequestConfigurer(ActivationConfig activationConfig) {
        super(1);
        this.$config = activationConfig;
    }

    public final void configure(XmlElement receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$ecpActivationRequest");
        ActivationRequestsKt.addRegAttributes(receiver, ActivationConfig.getRegId($config), ActivationConfig.getRegAttributes($config));
        EcpXmlDsl.addNonEmptyValue(receiver, "promoCodes", ActivationConfig.getPromoCodes($config));
    }

    @Override
    public Object invoke(Object receiver) {
        // Adapts the Function1 call and returns Unit as Kotlin lambdas require.
        configure((XmlElement) receiver);
        return Unit.INSTANCE;
    }
}
