package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.SAXException

/**
 * Reads an XML document into [XmlNode]s: elements with their names, attributes and child
 * elements (text is left out).
 */
object XmlParser {
    /** The document's root element. */
    fun parse(stream: InputStream): XmlNode =
        toNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).documentElement)

    private fun toNode(element: Element): XmlNode {
        val attributes = LinkedHashMap<String, Any>()
        for (i in 0 until element.attributes.length) {
            val attribute = element.attributes.item(i)
            attributes[attribute.nodeName] = attribute.nodeValue
        }
        val children = ArrayList<XmlNode>()
        for (i in 0 until element.childNodes.length) {
            val child = element.childNodes.item(i)
            if (child is Element) {
                children.add(toNode(child))
            }
        }
        return XmlNode(element.tagName, attributes, children)
    }

    /**
     * An ECP account message read back from the account server's reply ([SoapRequestSender]): each
     * element under the root in its namespace, the method elements under those (the ones with a
     * version), and their values and attributes; null when the reply is no XML.
     */
    @JvmStatic
    fun parse(reply: ByteArrayOutputStream): Repository? {
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        val root = try {
            factory.newDocumentBuilder().parse(ByteArrayInputStream(reply.toByteArray())).documentElement
        } catch (e: SAXException) {
            return null
        }
        val message = JsonNodeArray()
        message.setStatus(RepositoryStatus.RESPONSE)
        for (element in root.childElements()) {
            val entry = JsonObjectNode(element.localName, element.namespaceURI.orEmpty())
            message.attach(entry)
            for (child in element.childElements()) {
                if (child.hasAttribute("version")) {
                    val method = CatalogEntry(child.localName, child.getAttribute("version"))
                    entry.attach(method)
                    readValues(method, child)
                } else {
                    readValue(entry, child)
                }
            }
        }
        return message
    }

    private fun readValue(parent: ConfigNode, element: Element) {
        val children = element.childElements()
        val node = parent.createChild(element.localName, if (children.isEmpty()) element.textContent.trim() else "", false)
        readValues(node, element)
    }

    private fun readValues(node: ConfigNode, element: Element) {
        for (i in 0 until element.attributes.length) {
            val attribute = element.attributes.item(i)
            if (attribute.nodeName != "version" && !attribute.nodeName.startsWith("xmlns")) {
                node.setValue(attribute.localName ?: attribute.nodeName, attribute.nodeValue)
            }
        }
        for (child in element.childElements()) {
            readValue(node, child)
        }
    }

    private fun Element.childElements(): List<Element> =
        (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()

    /** An element: [name], [attributeMap], and its child elements in order. */
    class XmlNode(
        val name: String,
        val attributeMap: Map<String, Any>,
        private val children: List<XmlNode>,
    ) : Iterable<XmlNode> {
        /** The first child element named [name]; NoSuchElementException when there is none. */
        fun getChild(name: String): XmlNode =
            children.firstOrNull { it.name == name } ?: throw NoSuchElementException("no <$name> in <${this.name}>")

        override fun iterator(): Iterator<XmlNode> = children.iterator()
    }
}
