/*
 * Builds ECP XML messages with the kotlin-xml-builder Node API and turns them into HTTP request
 * specs. createMessage makes the root "message" element, addRequest nests a "request" container
 * that holds a "command", and the identification helpers add an "identification" container in the
 * META domain. Each structural helper builds its element detached, runs the caller's optional init
 * on it, attaches it and returns the new child, while the conditional helpers return the parent
 * for chaining. toXmlString and toRequestBuilder serialize the finished tree into a text/xml body.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.redundent.kotlin.xml.Namespace;
import org.redundent.kotlin.xml.Node;
import org.redundent.kotlin.xml.PrintOptions;
import org.redundent.kotlin.xml.XmlBuilderKt;
import org.redundent.kotlin.xml.XmlVersion;

/**
 * Helpers for building ECP XML messages.
 */
public abstract class EcpXmlDsl {
    /**
     * Shared namespace with the prefix "ecp"; createMessage, addCommand and addContainer all pass
     * it, so those elements are written in this namespace.
     */
    public static final Namespace ECP_NAMESPACE = new Namespace("ecp", "http://ns.example/2012/02/ecp");

    public static final String toXmlString(Node $this$toXmlString) {
        Intrinsics.checkNotNullParameter($this$toXmlString, "<this>");
        // Uses a tab as the indent string; toRequestBuilder sends every body through here, so
        // changing these options changes what goes over HTTP.
        return $this$toXmlString.toString(new PrintOptions(true, true, true, false, "\t"));
    }

    /**
     * Appends <name>value</name> only when value has at least one character; null or "" adds
     * nothing. The parent is returned either way, e.g. addNonEmptyValue(n, "uname", "abc") adds
     * one child and returns n.
     */
    public static final Node addNonEmptyValue(Node $this$addValue, String name, String value) {
        Intrinsics.checkNotNullParameter($this$addValue, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        if (value != null && value.length() != 0) {
            // Element body that captures value, which the check above guarantees is non-empty.
            final class NonEmptyValueInit extends Lambda implements Function1 {
                public NonEmptyValueInit() {
                    super(1);
                }

                public final void apply(Node $this$invoke) {
                    Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
                    $this$invoke.text(value);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((Node) arg);
                    return Unit.INSTANCE;
                }
            }
            $this$addValue.invoke(name, new Pair[0], new NonEmptyValueInit());
        }

        return $this$addValue;
    }

    /**
     * Like addNonEmptyValue, but it runs init on the new element first and sets the text
     * afterwards, so the attributes and children from init are in place before the text is
     * appended. init must be non-null even when value is empty and nothing is added.
     */
    public static final Node addNonEmptyNode(Node $this$invoke, String node, String value, Function1 init) {
        Intrinsics.checkNotNullParameter($this$invoke, "<this>");
        Intrinsics.checkNotNullParameter(node, "name");
        Intrinsics.checkNotNullParameter(init, "init");
        if (!(value == null || value.length() == 0)) {
            final class NonEmptyNodeInit extends Lambda implements Function1 {
                public NonEmptyNodeInit() {
                    super(1);
                }

                public final void apply(Node $this$invoke) {
                    Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
                    init.invoke($this$invoke);
                    $this$invoke.text(value);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((Node) arg);
                    return Unit.INSTANCE;
                }
            }
            $this$invoke.invoke(node, new Pair[0], new NonEmptyNodeInit());
        }

        return $this$invoke;
    }

    /**
     * Produces an identification container in the META domain whose only content is an empty
     * "anonymous" element, and returns that container.
     */
    public static final Node addAnonymousIdentification(Node $this$ecpAnonymousIdentification) {
        Intrinsics.checkNotNullParameter($this$ecpAnonymousIdentification, "<this>");
        return addIdentification($this$ecpAnonymousIdentification, AnonymousIdentification.INSTANCE);
    }

    /**
     * Adds a "command" element with name and version attributes, then lets init fill it. init may
     * be null, and the command then holds only its attributes. Returns the command, not the
     * parent, so further content goes inside the command.
     */
    public static final Node addCommand(Node $this$invoke, String name, CommandVersion version, Function1 init) {
        Intrinsics.checkNotNullParameter($this$invoke, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        final class CommandInit extends Lambda implements Function1 {
            public CommandInit() {
                super(1);
            }

            public final void apply(Node $this$node) {
                Intrinsics.checkNotNullParameter($this$node, "$this$node");
                $this$node.attribute("name", name, null);
                $this$node.attribute("version", version.getValue(), null);
                applyIfNotNull($this$node, init);
            }

            @Override
            public Object invoke(Object arg) {
                apply((Node) arg);
                return Unit.INSTANCE;
            }
        }

        // The element is built detached, with its namespace and attributes already set, and only
        // then attached to the parent with addNode.
        Node command = XmlBuilderKt.node("command", ECP_NAMESPACE, new CommandInit());
        $this$invoke.addNode(command);
        return command;
    }

    /**
     * Works like addCommand but for "container" elements: it sets type and domain attributes, runs
     * the optional init and returns the new container.
     */
    public static final Node addContainer(Node $this$ecpContainer, String type, EcpService domain, Function1 init) {
        Intrinsics.checkNotNullParameter($this$ecpContainer, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(domain, "domain");
        final class ContainerInit extends Lambda implements Function1 {
            public ContainerInit() {
                super(1);
            }

            public final void apply(Node $this$node) {
                Intrinsics.checkNotNullParameter($this$node, "$this$node");
                $this$node.attribute("type", type, null);
                $this$node.attribute("domain", domain.getValue(), null);
                applyIfNotNull($this$node, init);
            }

            @Override
            public Object invoke(Object arg) {
                apply((Node) arg);
                return Unit.INSTANCE;
            }
        }

        Node container = XmlBuilderKt.node("container", ECP_NAMESPACE, new ContainerInit());
        $this$ecpContainer.addNode(container);
        return container;
    }

    /**
     * Shorthand for a container of type "identification" in the META domain. init supplies the
     * identification content, such as AnonymousIdentification or the seat id body.
     */
    public static final Node addIdentification(Node $this$ecpIdentification, Function1 init) {
        Intrinsics.checkNotNullParameter($this$ecpIdentification, "<this>");
        return addContainer($this$ecpIdentification, "identification", EcpService.META, init);
    }

    /**
     * Starts a document whose root is a "message" element in ECP_NAMESPACE, declared as XML 1.0
     * with UTF-8 encoding; init builds everything under the root.
     */
    public static final Node createMessage(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        return XmlBuilderKt.xml("message", "UTF-8", XmlVersion.V10, ECP_NAMESPACE, init);
    }

    /**
     * Nests three levels under the parent: container(type="request", domain), then command(name,
     * version), then whatever init adds. Returns the container, so the command is reached only
     * through init.
     */
    public static final Node addRequest(Node $this$ecpRequest, EcpService domain, String name, CommandVersion version, Function1 init) {
        Intrinsics.checkNotNullParameter($this$ecpRequest, "<this>");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        final class RequestInit extends Lambda implements Function1 {
            public RequestInit() {
                super(1);
            }

            public final void apply(Node $this$ecpContainer) {
                Intrinsics.checkNotNullParameter($this$ecpContainer, "$this$ecpContainer");
                // init is passed on unchanged, so a null init yields a command with attributes
                // only.
                addCommand($this$ecpContainer, name, version, init);
            }

            @Override
            public Object invoke(Object arg) {
                apply((Node) arg);
                return Unit.INSTANCE;
            }
        }
        return addContainer($this$ecpRequest, "request", domain, new RequestInit());
    }

    /**
     * Bits in mask replace arguments with defaults: 4 swaps version for CommandVersion.V10 and 8
     * drops init. For example, mask 12 gives addRequest(xmlElement, domain, name, V10, null), an
     * empty command, and mask 0 passes everything through. Other bits and defaultsMarker are
     * ignored.
     */
    public static Node addRequestWithDefaults(Node xmlElement, EcpService domain, String name, CommandVersion version, Function1 init, int mask, Object defaultsMarker) {
        return addRequest(xmlElement, domain, name, (mask & 4) != 0 ? CommandVersion.V10 : version, (mask & 8) != 0 ? (Function1) null : init);
    }

    /**
     * Wraps seatId in an identification container as <seatid>seatId</seatid>. seatId must be
     * non-null, but an empty string is accepted and gives an empty element.
     */
    public static final Node addSeatIdIdentification(Node $this$ecpSeatIdIdentification, String seatId) {
        Intrinsics.checkNotNullParameter($this$ecpSeatIdIdentification, "$this$ecpSeatIdIdentification");
        Intrinsics.checkNotNullParameter(seatId, "seatId");
        final class SeatIdInit extends Lambda implements Function1 {
            public SeatIdInit() {
                super(1);
            }

            public final void apply(Node $this$ecpIdentification) {
                Intrinsics.checkNotNullParameter($this$ecpIdentification, "$this$ecpIdentification");
                $this$ecpIdentification.invoke("seatid", new Pair[0], new SeatIdValueInit(seatId));
            }

            @Override
            public Object invoke(Object arg) {
                apply((Node) arg);
                return Unit.INSTANCE;
            }
        }
        return addIdentification($this$ecpSeatIdIdentification, new SeatIdInit());
    }

    /**
     * Runs init on the node when one is given and leaves the node unchanged for null; addCommand
     * and addContainer rely on this to make init optional.
     */
    public static final void applyIfNotNull(Node $this$applyIfNotNull, Function1 init) {
        Intrinsics.checkNotNullParameter($this$applyIfNotNull, "<this>");
        if (init != null) {
            init.invoke($this$applyIfNotNull);
        }
    }

    /**
     * Serializes the whole tree with toXmlString, wraps the text in a body from the HttpBody
     * factory with its default arguments, and sets Content-Type to text/xml. Call it on the root
     * so the full message is sent.
     */
    public static final HttpRequest.RequestSpec toRequestBuilder(Node xmlElement) {
        Intrinsics.checkNotNullParameter(xmlElement, "<this>");
        return new HttpRequest.RequestSpec().setBody(HttpBody.Factory.createWithDefaults(HttpBody.FACTORY, toXmlString(xmlElement), null, 1, null)).addHeader("Content-Type", "text/xml");
    }

    /**
     * value is checked for null before include is read, so a null value throws even when include
     * is false. With include true the element is added even for an empty value, unlike
     * addNonEmptyValue. Returns the parent.
     */
    public static final Node addValueIf(Node $this$addValueIf, boolean include, String node, String value) {
        Intrinsics.checkNotNullParameter($this$addValueIf, "<this>");
        Intrinsics.checkNotNullParameter(node, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        if (include) {
            final class ValueInit extends Lambda implements Function1 {
                public ValueInit() {
                    super(1);
                }

                public final void apply(Node $this$invoke) {
                    Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
                    $this$invoke.text(value);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((Node) arg);
                    return Unit.INSTANCE;
                }
            }
            $this$addValueIf.invoke(node, new Pair[0], new ValueInit());
        }

        return $this$addValueIf;
    }

    /**
     * Adds the element and runs init on it only when include is true. init must still be non-null
     * when include is false. Returns the parent.
     */
    public static final Node addNodeIf(Node $this$addNodeIf, boolean include, String node, Function1 init) {
        Intrinsics.checkNotNullParameter($this$addNodeIf, "<this>");
        Intrinsics.checkNotNullParameter(node, "name");
        Intrinsics.checkNotNullParameter(init, "init");
        if (include) {
            final class ElementInit extends Lambda implements Function1 {
                public ElementInit() {
                    super(1);
                }

                public final void apply(Node $this$invoke) {
                    Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
                    init.invoke($this$invoke);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((Node) arg);
                    return Unit.INSTANCE;
                }
            }
            $this$addNodeIf.invoke(node, new Pair[0], new ElementInit());
        }

        return $this$addNodeIf;
    }
}
