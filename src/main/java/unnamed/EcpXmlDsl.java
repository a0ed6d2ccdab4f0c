package unnamed;

/**
 * Helpers for building ECP XML messages.
 */
public abstract class EcpXmlDsl {
    /**
     * Namespace of the message document and of every command and container element built below.
     */
    public static final XmlNamespace ECP_NAMESPACE = new XmlNamespace("ecp", "http://ns.example/2012/02/ecp");

    /**
     * toRequestBuilder uses this, so every request body is printed with these writer options.
     */
    public static final String toXmlString(XmlElement $this$toXmlString) {
        Intrinsics.f($this$toXmlString, "<this>");
        return $this$toXmlString.print(new WriterOptions(true, true, false, false, null, 28, null));
    }

    /**
     * A null or empty value adds nothing. Otherwise a child named name is added with value as its
     * text. Returns the receiver, not the child, for chaining.
     */
    public static final XmlElement addNonEmptyValue(XmlElement $this$addValue, String name, String value) {
        Intrinsics.f($this$addValue, "<this>");
        Intrinsics.f(name, "name");
        if (value != null && value.length() != 0) {
            final class NonEmptyValueInit extends FunctionBase implements Callback1 {
                public NonEmptyValueInit() {
                    super(1);
                }

                public final void apply(XmlElement $this$invoke) {
                    Intrinsics.f($this$invoke, "$this$invoke");
                    $this$invoke.unaryPlus(value);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((XmlElement) arg);
                    return Unit.a;
                }
            }
            $this$addValue.addElement(name, new Attribute[0], new NonEmptyValueInit());
        }

        return $this$addValue;
    }

    /**
     * When value is null or empty the element is skipped and init is never called. Otherwise init
     * runs first and value is appended after it, so anything init adds comes before the text.
     */
    public static final XmlElement addNonEmptyNode(XmlElement $this$invoke, String node, String value, Callback1 init) {
        Intrinsics.f($this$invoke, "<this>");
        Intrinsics.f(node, "name");
        Intrinsics.f(init, "init");
        if (!(value == null || value.length() == 0)) {
            final class NonEmptyNodeInit extends FunctionBase implements Callback1 {
                public NonEmptyNodeInit() {
                    super(1);
                }

                public final void apply(XmlElement $this$invoke) {
                    Intrinsics.f($this$invoke, "$this$invoke");
                    init.invoke($this$invoke);
                    $this$invoke.unaryPlus(value);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((XmlElement) arg);
                    return Unit.a;
                }
            }
            $this$invoke.addElement(node, new Attribute[0], new NonEmptyNodeInit());
        }

        return $this$invoke;
    }

    /**
     * Identification container holding a single anonymous element.
     */
    public static final XmlElement addAnonymousIdentification(XmlElement $this$ecpAnonymousIdentification) {
        Intrinsics.f($this$ecpAnonymousIdentification, "<this>");
        return addIdentification($this$ecpAnonymousIdentification, AnonymousIdentification.INSTANCE);
    }

    /**
     * Returns the new command element, not the receiver. name and version are set before init
     * runs. init may be null.
     */
    public static final XmlElement addCommand(XmlElement $this$invoke, String name, CommandVersion version, Callback1 init) {
        Intrinsics.f($this$invoke, "<this>");
        Intrinsics.f(name, "name");
        Intrinsics.f(version, "version");
        final class CommandInit extends FunctionBase implements Callback1 {
            public CommandInit() {
                super(1);
            }

            public final void apply(XmlElement $this$node) {
                Intrinsics.f($this$node, "$this$node");
                XmlElement.setAttributeWithDefaults($this$node, "name", name, null, 4, null);
                XmlElement.setAttributeWithDefaults($this$node, "version", version.getValue(), null, 4, null);
                applyIfNotNull($this$node, init);
            }

            @Override
            public Object invoke(Object arg) {
                apply((XmlElement) arg);
                return Unit.a;
            }
        }

        // The element is built with its init before it is appended to the receiver.
        XmlElement command = ElementFactory.createElement("command", ECP_NAMESPACE, new CommandInit());
        $this$invoke.appendChild(command);
        return command;
    }

    /**
     * Returns the new container. type and the domain value are set before the optional init runs.
     */
    public static final XmlElement addContainer(XmlElement $this$ecpContainer, String type, EcpService domain, Callback1 init) {
        Intrinsics.f($this$ecpContainer, "<this>");
        Intrinsics.f(type, "type");
        Intrinsics.f(domain, "domain");
        final class ContainerInit extends FunctionBase implements Callback1 {
            public ContainerInit() {
                super(1);
            }

            public final void apply(XmlElement $this$node) {
                Intrinsics.f($this$node, "$this$node");
                XmlElement.setAttributeWithDefaults($this$node, "type", type, null, 4, null);
                XmlElement.setAttributeWithDefaults($this$node, "domain", domain.getValue(), null, 4, null);
                applyIfNotNull($this$node, init);
            }

            @Override
            public Object invoke(Object arg) {
                apply((XmlElement) arg);
                return Unit.a;
            }
        }

        XmlElement container = ElementFactory.createElement("container", ECP_NAMESPACE, new ContainerInit());
        $this$ecpContainer.appendChild(container);
        return container;
    }

    /**
     * Identification is a container of type identification in the META domain.
     */
    public static final XmlElement addIdentification(XmlElement $this$ecpIdentification, Callback1 init) {
        Intrinsics.f($this$ecpIdentification, "<this>");
        return addContainer($this$ecpIdentification, "identification", EcpService.META, init);
    }

    /**
     * Root message document, UTF-8, XML 1.0, in the ECP namespace. init supplies all content.
     */
    public static final XmlElement createMessage(Callback1 init) {
        Intrinsics.f(init, "init");
        return ElementFactory.createDocument("message", "UTF-8", XmlVersion.V10, ECP_NAMESPACE, init);
    }

    /**
     * Builds a request container holding exactly one command. init goes to the command, but the
     * container is returned.
     */
    public static final XmlElement addRequest(XmlElement $this$ecpRequest, EcpService domain, String name, CommandVersion version, Callback1 init) {
        Intrinsics.f($this$ecpRequest, "<this>");
        Intrinsics.f(domain, "domain");
        Intrinsics.f(name, "name");
        Intrinsics.f(version, "version");
        final class RequestInit extends FunctionBase implements Callback1 {
            public RequestInit() {
                super(1);
            }

            public final void apply(XmlElement $this$ecpContainer) {
                Intrinsics.f($this$ecpContainer, "$this$ecpContainer");
                addCommand($this$ecpContainer, name, version, init);
            }

            @Override
            public Object invoke(Object arg) {
                apply((XmlElement) arg);
                return Unit.a;
            }
        }
        return addContainer($this$ecpRequest, "request", domain, new RequestInit());
    }

    /**
     * A mask bit of value 4 replaces version with V10, and a bit of value 8 drops init. Mask 12
     * gives V10 with no init. Other bits and defaultsMarker are ignored.
     */
    public static XmlElement addRequestWithDefaults(XmlElement xmlElement, EcpService domain, String name, CommandVersion version, Callback1 init, int mask, Object defaultsMarker) {
        return addRequest(xmlElement, domain, name, (mask & 4) != 0 ? CommandVersion.V10 : version, (mask & 8) != 0 ? (Callback1) null : init);
    }

    /**
     * The seatid element is always added. An empty seatId still produces it, unlike with
     * addNonEmptyValue.
     */
    public static final XmlElement addSeatIdIdentification(XmlElement $this$ecpSeatIdIdentification, String seatId) {
        Intrinsics.f($this$ecpSeatIdIdentification, "$this$ecpSeatIdIdentification");
        Intrinsics.f(seatId, "seatId");
        final class SeatIdInit extends FunctionBase implements Callback1 {
            public SeatIdInit() {
                super(1);
            }

            public final void apply(XmlElement $this$ecpIdentification) {
                Intrinsics.f($this$ecpIdentification, "$this$ecpIdentification");
                $this$ecpIdentification.addElement("seatid", new Attribute[0], new SeatIdValueInit(seatId));
            }

            @Override
            public Object invoke(Object arg) {
                apply((XmlElement) arg);
                return Unit.a;
            }
        }
        return addIdentification($this$ecpSeatIdIdentification, new SeatIdInit());
    }

    /**
     * A null init does nothing, so command and container content stays optional.
     */
    public static final void applyIfNotNull(XmlElement $this$applyIfNotNull, Callback1 init) {
        Intrinsics.f($this$applyIfNotNull, "<this>");
        if (init != null) {
            init.invoke($this$applyIfNotNull);
        }
    }

    /**
     * The body is the printed XML and the Content-Type header is text/xml.
     */
    public static final HttpRequest.RequestSpec toRequestBuilder(XmlElement xmlElement) {
        Intrinsics.f(xmlElement, "<this>");
        return new HttpRequest.RequestSpec().setBody(HttpBody.Factory.createWithDefaults(HttpBody.FACTORY, toXmlString(xmlElement), null, 1, null)).addHeader("Content-Type", "text/xml");
    }

    /**
     * When include is false nothing is added. When true the value is added even if it is empty.
     */
    public static final XmlElement addValueIf(XmlElement $this$addValueIf, boolean include, String node, String value) {
        Intrinsics.f($this$addValueIf, "<this>");
        Intrinsics.f(node, "name");
        Intrinsics.f(value, "value");
        if (include) {
            final class ValueInit extends FunctionBase implements Callback1 {
                public ValueInit() {
                    super(1);
                }

                public final void apply(XmlElement $this$invoke) {
                    Intrinsics.f($this$invoke, "$this$invoke");
                    $this$invoke.unaryPlus(value);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((XmlElement) arg);
                    return Unit.a;
                }
            }
            $this$addValueIf.addElement(node, new Attribute[0], new ValueInit());
        }

        return $this$addValueIf;
    }

    /**
     * When include is false nothing is added and init is not called. Returns the receiver.
     */
    public static final XmlElement addNodeIf(XmlElement $this$addNodeIf, boolean include, String node, Callback1 init) {
        Intrinsics.f($this$addNodeIf, "<this>");
        Intrinsics.f(node, "name");
        Intrinsics.f(init, "init");
        if (include) {
            final class ElementInit extends FunctionBase implements Callback1 {
                public ElementInit() {
                    super(1);
                }

                public final void apply(XmlElement $this$invoke) {
                    Intrinsics.f($this$invoke, "$this$invoke");
                    init.invoke($this$invoke);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((XmlElement) arg);
                    return Unit.a;
                }
            }
            $this$addNodeIf.addElement(node, new Attribute[0], new ElementInit());
        }

        return $this$addNodeIf;
    }
}
