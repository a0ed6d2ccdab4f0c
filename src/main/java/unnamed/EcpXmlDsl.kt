@file:JvmName("EcpXmlDsl")

package unnamed

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.redundent.kotlin.xml.Namespace
import org.redundent.kotlin.xml.Node
import org.redundent.kotlin.xml.PrintOptions
import org.redundent.kotlin.xml.XmlVersion
import org.redundent.kotlin.xml.node
import org.redundent.kotlin.xml.xml

/*
 * Helpers for building ECP XML messages. This is their Kotlin source; EcpXmlDsl.java is their
 * compiled form, whose extension functions Kotlin can't call as extensions.
 */

/**
 * Namespace of the message document and of every command and container element built below.
 */
@JvmField
val ECP_NAMESPACE = Namespace("ecp", "http://ns.example/2012/02/ecp")

/**
 * toRequestBuilder uses this, so every request body is printed with these writer options.
 */
fun Node.toXmlString(): String = toString(PrintOptions(true, true, true, false, "\t"))

/**
 * A null or empty value adds nothing. Otherwise a child named name is added with value as its
 * text. Returns the receiver, not the child, for chaining.
 */
fun Node.addNonEmptyValue(name: String, value: String?): Node = apply {
    if (!value.isNullOrEmpty()) {
        name { text(value) }
    }
}

/**
 * When value is null or empty the element is skipped and init is never called. Otherwise init
 * runs first and value is appended after it, so anything init adds comes before the text.
 */
fun Node.addNonEmptyNode(name: String, value: String?, init: Node.() -> Unit): Node = apply {
    if (!value.isNullOrEmpty()) {
        name {
            init()
            text(value)
        }
    }
}

/**
 * Identification container holding a single anonymous element.
 */
fun Node.addAnonymousIdentification(): Node = addIdentification { "anonymous" {} }

/**
 * Returns the new command element, not the receiver. name and version are set before init runs.
 * init may be null.
 */
fun Node.addCommand(name: String, version: CommandVersion, init: (Node.() -> Unit)?): Node {
    // The element is built with its init before it is appended to the receiver.
    val command = node("command", ECP_NAMESPACE) {
        attribute("name", name)
        attribute("version", version.value)
        applyIfNotNull(init)
    }
    addNode(command)
    return command
}

/**
 * Returns the new container. type and the domain value are set before the optional init runs.
 */
fun Node.addContainer(type: String, domain: EcpService, init: (Node.() -> Unit)?): Node {
    val container = node("container", ECP_NAMESPACE) {
        attribute("type", type)
        attribute("domain", domain.value)
        applyIfNotNull(init)
    }
    addNode(container)
    return container
}

/**
 * Identification is a container of type identification in the META domain.
 */
fun Node.addIdentification(init: (Node.() -> Unit)?): Node = addContainer("identification", EcpService.META, init)

/**
 * Root message document, UTF-8, XML 1.0, in the ECP namespace. init supplies all content.
 */
fun createMessage(init: Node.() -> Unit): Node = xml("message", "UTF-8", XmlVersion.V10, ECP_NAMESPACE, init)

/**
 * Builds a request container holding exactly one command. init goes to the command, but the
 * container is returned. Without a version the command is of version 1.0.
 */
fun Node.addRequest(
    domain: EcpService,
    name: String,
    version: CommandVersion = CommandVersion.V10,
    init: (Node.() -> Unit)? = null,
): Node = addContainer("request", domain) { addCommand(name, version, init) }

/**
 * The seatid element is always added. An empty seatId still produces it, unlike with
 * addNonEmptyValue.
 */
fun Node.addSeatIdIdentification(seatId: String): Node = addIdentification {
    "seatid" { text(seatId) }
}

/**
 * A null init does nothing, so command and container content stays optional.
 */
fun Node.applyIfNotNull(init: (Node.() -> Unit)?) {
    if (init != null) {
        init()
    }
}

/**
 * The body is the printed XML and the Content-Type header is text/xml.
 */
fun Node.toRequestBuilder(): Request.Builder =
    Request.Builder().post(toXmlString().toRequestBody()).addHeader("Content-Type", "text/xml")

/**
 * When include is false nothing is added. When true the value is added even if it is empty.
 */
fun Node.addValueIf(include: Boolean, name: String, value: String): Node = apply {
    if (include) {
        name { text(value) }
    }
}

/**
 * When include is false nothing is added and init is not called. Returns the receiver.
 */
fun Node.addNodeIf(include: Boolean, name: String, init: Node.() -> Unit): Node = apply {
    if (include) {
        name { init() }
    }
}
