package unnamed

import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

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
